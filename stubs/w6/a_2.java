// Stands in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (R8 short name w6.a); a_3 is its CriticalSection.
package w6;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface a_2 {

    interface a_3<T> extends SynchronizationGuard.CriticalSection<T> {
        T g();

        @Override
        default T execute() {
            return g();
        }
    }
}
