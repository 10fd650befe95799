package app.download;

public final class TaskManager {

    public interface Listener {
        void onTaskCompleted(PlayerTask task);

        void onTaskFailed(PlayerTask task, Exception exception);
    }
}
