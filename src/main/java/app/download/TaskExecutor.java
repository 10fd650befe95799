package app.download;

public final class TaskExecutor {

    public void execute(Object request, TaskManager.Listener listener, PlayerTask task) {
        try {
            task.run(request);
        } catch (Exception exception) {
            listener.onTaskFailed(task, exception);
            return;
        }
        listener.onTaskCompleted(task);
    }

    public static final class Worker {
        public final Object request;

        public Worker(Object request) {
            this.request = request;
        }
    }
}
