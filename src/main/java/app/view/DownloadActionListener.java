package app.view;

public interface DownloadActionListener {
    default void onPauseDownload(int id) {}
    default void onResumeDownload(int id) {}
    default void onRetryDownload(int id) {}
}
