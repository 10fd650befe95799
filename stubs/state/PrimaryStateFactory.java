// Stands in for datatransport's TimeModule event clock provider, imported from a made-up package: Holder.INSTANCE gives the wall clock.
package state;

import com.google.android.datatransport.runtime.time.Clock;

public final class PrimaryStateFactory implements rj.a_2<Clock> {

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final PrimaryStateFactory INSTANCE = new PrimaryStateFactory();
    }
}
