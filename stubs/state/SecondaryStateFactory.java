// Stands in for datatransport's TimeModule uptime clock provider, imported from a made-up package: Holder.INSTANCE gives the time since boot.
package state;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class SecondaryStateFactory implements rj.a_2<Clock> {

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final SecondaryStateFactory INSTANCE = new SecondaryStateFactory();
    }
}
