package app.view;

public interface DownloadActionListener {
    default void onPauseDownload(int id) {
        pauseDownload(id);
    }
    default void pauseDownload(int id) {}
    default void onResumeDownload(int id) {
        resumeDownload(id);
    }
    default void resumeDownload(int id) {}
    default void onRetryDownload(int id) {
        retryDownload(id);
    }
    default void retryDownload(int id) {}
}
