package app.helper;

public class RequestHandler {
    public final Callback callback;

    public RequestHandler(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onFailure(Exception exception);
    }
}
