/*
 * Click listener for VideoPlayerFragment whose action code picks the job: 0 toggles mute from the
 * stored VIDEO_MUTE preference, and any other value reveals the coupon layout of the payments
 * binding.
 */
package app.ui;

import android.view.View;

import app.ui.binding.PaymentsDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMuteClickListener implements View.OnClickListener {
    public final int action;
    public final VideoPlayerFragment videoFragment;

    public VideoMuteClickListener(VideoPlayerFragment videoPlayerFragment, int action) {
        this.action = action;
        this.videoFragment = videoPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    VideoPlayerFragment videoPlayerFragment = this.videoFragment;
                    int defaultFlag = VideoPlayerFragment.defaultFlag;
                    // Fails fast if the listener was built with a null fragment.
                    Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                    // The choice rests only on the stored VIDEO_MUTE value, read as false when
                    // absent, so on a fresh install the first click calls setMuted(true).
                    if (videoPlayerFragment.prefs.getBoolean("VIDEO_MUTE", false)) {
                        videoPlayerFragment.setMuted(false);
                    } else {
                        videoPlayerFragment.setMuted(true);
                    }
                    return;
                }
            default:
                {
                    VideoPlayerFragment videoPlayerFragment = this.videoFragment;
                    int defaultFlag = VideoPlayerFragment.defaultFlag;
                    Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                    PaymentsDialogBinding paymentsDialogBinding = videoPlayerFragment.paymentsBinding;
                    // A click while paymentsBinding is still null raises
                    // UninitializedPropertyAccessException naming paymentsBinding; that call
                    // always throws, so the throw null after it is never reached.
                    if (paymentsDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
