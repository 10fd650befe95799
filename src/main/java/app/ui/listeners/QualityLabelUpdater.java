/*
 * Runnable that writes a "Download Video (size)" label for one quality on one of two download
 * screens. The constructor's argument order fixes kind: activity first gives kind 0 for
 * VideoDownloadActivity, and quality first gives kind 1 for WebViewPlayerActivity. HIGH_QUALITY
 * fills the high-quality label and any other quality fills the low-quality one. The text is built
 * from value through FormatUtils.formatSize.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.util.Arrays;
import java.util.Objects;

import app.ui.binding.VideoDownloadBinding;
import app.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QualityLabelUpdater implements Runnable {

    public final int kind;
    public final PaymentHost owner;
    public final VideoDownloadQuality quality;
    /**
     * The size handed to FormatUtils.formatSize for the label text.
     */
    public final int value;

    public QualityLabelUpdater(VideoDownloadActivity activity, VideoDownloadQuality quality, int value) {
        this.kind = 0;
        this.owner = activity;
        this.quality = quality;
        this.value = value;
    }

    public QualityLabelUpdater(VideoDownloadQuality quality, WebViewPlayerActivity activity, int value) {
        this.kind = 1;
        this.quality = quality;
        this.owner = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) owner;
                VideoDownloadQuality videoDownloadQuality = quality;
                int i = value;
                Objects.requireNonNull(videoDownloadActivity);
                // Any quality other than HIGH_QUALITY, null included, updates the low-quality
                // label.
                if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                    videoDownloadActivity.highQualityLabel.setText(String.format("Download Video (%s)", FormatUtils.formatSize(i)));
                    return;
                } else {
                    videoDownloadActivity.lowQualityLabel.setText(String.format("Download Video (%s)", FormatUtils.formatSize(i)));
                    return;
                }
            default:
                VideoDownloadQuality videoDownloadQuality2 = quality;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) owner;
                int i3 = value;
                // A null quality or activity throws here, before any label is touched.
                Intrinsics.checkNotNullParameter(videoDownloadQuality2, "$quality");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                if (videoDownloadQuality2 == VideoDownloadQuality.HIGH_QUALITY) {
                    VideoDownloadBinding bind10 = webViewPlayerActivity.binding;
                    // An unassigned binding throws UninitializedPropertyAccessException naming
                    // "binding", so this must run after the activity sets its binding.
                    if (bind10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtHD10 = bind10.highQualityText;
                    // Arrays.copyOf of a one-element array passes the same single argument as in
                    // kind 0.
                    String format10 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{FormatUtils.formatSize(i3)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format10, "format(format, *args)");
                    txtHD10.setText(format10);
                    return;
                }
                VideoDownloadBinding bind11 = webViewPlayerActivity.binding;
                if (bind11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView txtLD = bind11.lowQualityText;
                String format11 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{FormatUtils.formatSize(i3)}, 1));
                Intrinsics.checkNotNullExpressionValue(format11, "format(format, *args)");
                txtLD.setText(format11);
                return;
        }
    }
}
