/*
 * Sets the download label for one video quality to "Download Video (size)", with the size taken
 * from FormatUtils.formatSize. HIGH_QUALITY writes to the high-quality text view; any other value,
 * null included, writes to the default-quality text view.
 */
package app.ui.listeners;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.format.FormatUtils;

public final class DownloadQualityTextUpdater implements Runnable {
    public final CoreYoutubePlayer2Activity activity;
    public final VideoDownloadQuality quality;
    public final int fileSize;

    @Override
    public void run() {
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            activity.highQualityDownloadText.setText(String.format("Download Video (%s)", FormatUtils.formatSize(fileSize)));
        } else {
            activity.defaultQualityDownloadText.setText(String.format("Download Video (%s)", FormatUtils.formatSize(fileSize)));
        }

    }

    public DownloadQualityTextUpdater(CoreYoutubePlayer2Activity activity, VideoDownloadQuality quality, int fileSize) {
        this.activity = activity;
        this.quality = quality;
        this.fileSize = fileSize;
    }
}
