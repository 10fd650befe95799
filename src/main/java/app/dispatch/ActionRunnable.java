/*
 * Runs one of several unrelated actions on whatever thread executes it, chosen by the mode passed
 * to the constructor, with the three untyped slots cast to the types that mode expects. Modes 2, 4
 * and 5 open a connection to a URL string, read the reported content length and post an updater
 * built from that length to the owning activity's UI thread. Mode 3 hands its slots to
 * StreamingActivity.fetchDownloadSize, while modes 0, 1 and the default call methods on holder or
 * other objects. Slots whose types do not match the mode throw ClassCastException when run()
 * executes.
 */
package app.dispatch;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import app.ui.listeners.DownloadQualityTextUpdater;
import app.ui.listeners.QualityLabelUpdater;
import timber.log.Timber;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); fixed at construction, so one instance always performs the same
     * action.
     */
    public final int mode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ActionRunnable(Object target, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Each case returns directly, so exactly one action runs per call.
        switch (mode) {
            case 0:
                y_2.e callback = ((SessionHolder) target).session;
                ((q1.e) argument).b();
                ArrayList items = ((ListHolder) extra).items;
                // The session callback is invoked only after argument's b() has been called.
                callback.a();
                return;
            case 1:
                ((SessionHolder) target).session.a();
                return;
            case 2:
                CoreYoutubePlayer2Activity playerActivity =
                    (CoreYoutubePlayer2Activity) target;
                final String itemUrl = (String) argument;
                final VideoDownloadQuality qualityItem =
                    (VideoDownloadQuality) extra;
                try {
                    // The connection and the length lookup block on the network, so this mode
                    // needs a background thread; only the label update is posted back to the UI
                    // thread.
                    final URL url = new URL(itemUrl);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    // URLConnection reports -1 here when the server sends no length, and that
                    // value is passed on unchanged.
                    final int lengthOfFile = urlConnection.getContentLength();
                    playerActivity.runOnUiThread(
                        new DownloadQualityTextUpdater(playerActivity, qualityItem, lengthOfFile));
                } catch (IOException e) {
                    // A malformed URL or failed connect is printed and dropped, so no label update
                    // is posted for this quality.
                    e.printStackTrace();
                }
                return;
            case 3:
                StreamingActivity.fetchDownloadSize(
                    (StreamingActivity) target,
                    (String) argument,
                    (VideoDownloadQuality) extra);
                return;
            case 4:
                VideoDownloadActivity downloadActivity =
                    (VideoDownloadActivity) target;
                final String downloadUrl = (String) argument;
                final VideoDownloadQuality downloadQuality =
                    (VideoDownloadQuality) extra;
                try {
                    final URL url = new URL(downloadUrl);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    // getContentLength returns an int, so lengths beyond Integer.MAX_VALUE are
                    // reported as -1.
                    final int lengthOfFile = urlConnection.getContentLength();
                    downloadActivity.runOnUiThread(
                        new QualityLabelUpdater(downloadActivity, downloadQuality, lengthOfFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                final String url = (String) target;
                WebViewPlayerActivity webViewActivity =
                    (WebViewPlayerActivity) argument;
                VideoDownloadQuality quality = (VideoDownloadQuality) extra;
                try {
                    Timber.d("Url :" + url);
                    URL value = new URL(url);
                    URLConnection connection = value.openConnection();
                    connection.connect();
                    int length = connection.getContentLength();
                    // The updater is given the quality, the activity and the length, in that
                    // order.
                    webViewActivity.runOnUiThread(new QualityLabelUpdater(quality, webViewActivity, length));
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
                return;
            // Any mode other than 0 through 5 reaches this branch.
            default:
                ((o9.b_2) target).i(
                    (String) argument,
                    (pe.d_2) extra);
                return;
        }
    }

}
