// Stands in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (R8 short name u6.j): its event store c and health-metrics store i.
package u6;

public class j_2 {
    public final v6.q c;
    public final v6.q i;

    public j_2(v6.q eventStore, v6.q clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
