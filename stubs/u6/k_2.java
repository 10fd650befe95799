// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (R8 short name u6.k): its event store b and work scheduler c.
package u6;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public class k_2 {
    public final v6.q b;
    public final a_2 c;

    public k_2(v6.q store, a_2 scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    public interface a_2 extends WorkScheduler {
        void a(o6.q context, int attemptNumber);

        @Override
        default void schedule(com.google.android.datatransport.runtime.TransportContext context, int attemptNumber) {
            if (context instanceof o6.q) {
                a((o6.q) context, attemptNumber);
            }
        }

        @Override
        default void schedule(com.google.android.datatransport.runtime.TransportContext context, int attemptNumber, boolean force) {
            schedule(context, attemptNumber);
        }
    }
}
