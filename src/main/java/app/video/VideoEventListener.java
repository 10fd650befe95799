package app.video;

public interface VideoEventListener {

    void onMessage(String message);

    void onError(Exception error);

    final class Dispatcher {
        public final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
