/*
 * Download listener outside the BaseView hierarchy, with start, success (URL and file) and failure
 * callbacks.
 */
package app.view;

import java.io.File;

public interface DownloadCallback {
    void onSuccess(String url, File file);
    void onFailure(Exception e);
    void onStart();
}
