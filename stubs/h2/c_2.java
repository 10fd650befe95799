// Stands in for androidx.work.impl.constraints.controllers.ConstraintController (R8 short name h2.c): the ids a of the work needing its constraint, the current state b read by tracker c, the callback d.
package h2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class c_2<T> {
    public final List<String> a = new ArrayList<>();
    public T b;
    public final Tracker<T> c;
    public a_2 d;

    public c_2(Tracker<T> tracker) {
        this.c = tracker;
    }

    public abstract boolean f(k2.o_2 workSpec);

    public abstract boolean c(T state);

    public void d(Iterable<k2.o_2> workSpecs) {
        a.clear();
        for (k2.o_2 workSpec : workSpecs) {
            if (f(workSpec)) {
                a.add(workSpec.a);
            }
        }
        if (a.isEmpty()) {
            c.b(this);
        } else {
            c.a(this);
        }
        e(d, b);
    }

    public void e(a_2 callback, Object state) {
        if (callback != null && !a.isEmpty()) {
            callback.onConstraintChanged(new ArrayList<>(a), state == null || c((T) state));
        }
    }

    public interface a_2 {
        default void onConstraintChanged(List<String> workSpecIds, boolean constrained) {
        }
    }

    public abstract static class Tracker<T> {
        public final Context context;
        public final List<c_2<T>> listeners = new ArrayList<>();

        public Tracker(Context context) {
            this.context = context.getApplicationContext();
        }

        public abstract T read();

        public void a(c_2<T> controller) {
            if (!listeners.contains(controller)) {
                listeners.add(controller);
            }
            controller.b = read();
        }

        public void b(c_2<T> controller) {
            listeners.remove(controller);
        }
    }

    public static final class Battery {
        public final boolean charging;
        public final boolean notLow;

        public Battery(Context context) {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent == null) {
                charging = false;
                notLow = true;
                return;
            }
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            notLow = charging || level < 0 || scale <= 0 || level / (float) scale > 0.15f;
        }
    }

    public static final class Network {
        public final boolean connected;
        public final boolean metered;
        public final boolean roaming;

        @SuppressWarnings("deprecation")
        public Network(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            metered = manager != null && manager.isActiveNetworkMetered();
            roaming = info != null && info.isRoaming();
        }
    }

    public static boolean storageNotLow(Context context) {
        File dir = context.getFilesDir();
        long total = dir.getTotalSpace();
        return total <= 0 || dir.getUsableSpace() * 10 >= total;
    }
}
