// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (R8 short name oe.a): hands on to the FirebaseRemoteConfig stand-in; c holds the fetched, d the activated values.
package oe;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    public final FirebaseRemoteConfig config;
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    public a_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public long b(String key) {
        return config.getLong(key);
    }

    public ja.g_2<Boolean> a() {
        return new ja.g_2<>(config.fetchAndActivate());
    }

    public static class Cache {
        public pe.d_2 container;

        public synchronized void a(pe.d_2 container) {
            this.container = container;
        }

        public synchronized ja.g_2<pe.d_2> b() {
            return new ja.g_2<>(Tasks.forResult(container));
        }
    }
}
