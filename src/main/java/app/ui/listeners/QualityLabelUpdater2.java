/*
 * Runnable with two uses picked by mode. Mode 0 writes a formatted file size into one of the
 * streaming screen's two download labels: the high-quality label when qualityObj is HIGH_QUALITY,
 * and the low-quality label for any other quality. Other modes pass qualityObj to an ExoPlayer
 * renderer dispatcher as the first-frame output, and sizeBytes goes unused.
 */
package app.ui.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import app.format.FormatUtils;

public final class QualityLabelUpdater2 implements Runnable {

    public final Object owner;
    public final Object qualityObj;
    /**
     * Byte count shown in the mode 0 label after FormatUtils.formatSize turns it into text.
     */
    public final long sizeBytes;
    public final int mode; // 0 = StreamingActivity download label, any other value = rendered first frame event

    public QualityLabelUpdater2(Object owner, Object qualityObj, long sizeBytes, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.qualityObj = qualityObj;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                StreamingActivity activity = (StreamingActivity) owner;
                VideoDownloadQuality quality = (VideoDownloadQuality) qualityObj;
                if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                    activity.highQualityDownloadText.setText(String.format("Download Video (%s)", FormatUtils.formatSize(sizeBytes)));
                } else {
                    activity.lowQualityDownloadText.setText(String.format("Download Video (%s)", FormatUtils.formatSize(sizeBytes)));
                }
                break;
            default:
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) owner;
                dispatcher.renderedFirstFrame(qualityObj);
                break;
        }
    }
}
