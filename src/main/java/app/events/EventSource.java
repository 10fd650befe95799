package app.events;

public interface EventSource {

    interface Listener {
        void onError(String message);
    }
}
