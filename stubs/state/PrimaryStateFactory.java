// Stands in for datatransport's TimeModule event clock provider, imported from a made-up package: Holder.INSTANCE gives the wall clock.
package state;

public final class PrimaryStateFactory implements rj.a_2<StateHolder> {

    @Override
    public StateHolder get() {
        return System::currentTimeMillis;
    }

    public static final class Holder {
        public static final PrimaryStateFactory INSTANCE = new PrimaryStateFactory();
    }
}
