package app.ui.listeners;

import android.net.Uri;
import android.util.Base64;

import com.tornevo.core.activity.StreamingActivity;

import java.io.IOException;
import java.util.Objects;

import app.dash.ManifestUtil;
import app.download.PlayerTask;
import app.download.TaskExecutor;
import app.download.TaskManager;
import app.network.HttpSource;

public final class StreamTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StreamTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StreamingActivity streamingActivity = (StreamingActivity) this.first;
                String link = (String) this.second;
                HttpSource.Factory dataSourceFactory = (HttpSource.Factory) this.third;
                Uri uri = (Uri) this.fourth;
                int requestCode = StreamingActivity.REQUEST_CODE;
                Objects.requireNonNull(streamingActivity);
                try {
                    com.google.android.exoplayer2.drm.l_2 licenseHelper = com.google.android.exoplayer2.drm.l_2.b(link, dataSourceFactory,
                            new com.google.android.exoplayer2.drm.c_2.a_2());
                    HttpSource source = dataSourceFactory.createDataSource();
                    com.google.android.exoplayer2.n_2 format = ManifestUtil.loadFormat(source, ManifestUtil.loadManifest(source, uri).getPeriod(0));
                    if (format != null) {
                        byte[] licenseData;
                        synchronized (licenseHelper) {
                            com.paytm.pgsdk.e.f(format.K != null);
                            licenseData = licenseHelper.a(format);
                        }
                        String encodeToString = Base64.encodeToString(licenseData, 0);
                        streamingActivity.preferences.edit().putString("DRM_LICENSE_DATA", encodeToString).apply();
                        return;
                    }
                    return;
                } catch (IOException exception) {
                    exception.printStackTrace();
                    return;
                }
            default:
                TaskExecutor.Worker worker = (TaskExecutor.Worker) this.first;
                TaskExecutor executor = (TaskExecutor) this.second;
                TaskManager.Listener listener = (TaskManager.Listener) this.third;
                PlayerTask playerTask = (PlayerTask) this.fourth;
                executor.execute(worker.request, listener, playerTask);
                return;
        }
    }
}
