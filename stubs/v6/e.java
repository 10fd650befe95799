// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig (R8 short name v6.e): the event store's limits.
package v6;

public class e {
    public final int loadBatchSize;

    public e(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}
