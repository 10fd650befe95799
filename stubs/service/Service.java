// Stands in for datatransport's Uploader, imported from a made-up package: the uploader built from its backends, store,
// scheduler, executor, guard, clocks and health-metrics store.
package service;

import android.content.Context;

import java.util.concurrent.Executor;

import cache.Cache;
import config.Config;
import state.StateHolder;
import store.Store;

public class Service {
    public final Context context;
    public final Config backendRegistry;
    public final Store eventStore;
    public final Fetcher workScheduler;
    public final Executor executor;
    public final Cache guard;
    public final StateHolder clock;
    public final StateHolder uptimeClock;
    public final Object clientHealthMetricsStore;

    public Service(Context context, Config backendRegistry, Store eventStore, Fetcher workScheduler, Executor executor, Cache guard, StateHolder clock, StateHolder uptimeClock, Object clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
