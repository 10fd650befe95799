// Stands in for datatransport's JobInfoScheduler, imported from a made-up package: the scheduler built from its context, event store and config.
package service;

import android.content.Context;

import storage.LocalStore;

public class ContextWorker {
    public final Context context;
    public final LocalStore eventStore;
    public final WorkerConfig config;

    public ContextWorker(Context context, LocalStore eventStore, WorkerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
