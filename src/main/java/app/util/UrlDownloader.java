/*
 * Hands a URL and the name after its last '/' to a new thread. It keeps the context, the handler
 * and a replaceable listener that ResetTask also reads.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import app.view.DownloadCallback;

import app.text.StringUtils2;

public final class UrlDownloader {
    public final Context context;
    public final Handler handler;
    public DownloadCallback listener;

    public UrlDownloader(Context context, Handler handler, DownloadCallback downloadCallback) {
        this.context = context;
        this.handler = handler;
        this.listener = downloadCallback;
    }

    public final void downloadFromUrl(String url) {
        // Runs a_2 on a new thread with this downloader, that name, the full url and 1; the method
        // returns without waiting.
        String substring = url.substring(StringUtils2.lastIndexOf(url, '/', 0, 6) + 1);
        new Thread(new com.amplifyframework.hub.a_2(this, substring, url, 1)).start();
    }
}
