// Stands in for ExoPlayer's ListenerSet, imported from a made-up package: Event is the call made on each listener.
package playback;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
