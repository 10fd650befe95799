/*
 * One click listener class serves two controls of VideoPlayerFragment, chosen by the action code
 * given at construction; it reads the owner's public fields directly at click time.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.viewmodel.CourseViewModel;

public final class VideoDetailClickListener implements View.OnClickListener {

    public final int action;
    public final VideoPlayerFragment owner;

    // 0 -> pause button
    // anything else -> pay button
    public VideoDetailClickListener(VideoPlayerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0: {
                com.google.android.exoplayer2.k_2 player = owner.player;
                // With no player, only the IS_VIDEO_PAUSED preference is written; it is stored as
                // true either way.
                if (player != null) {
                    player.y(false);
                }
                owner.prefs.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
                break;
            }
            default: {
                // The dialog is closed before the payment call, and the owner's
                // videoCourseDetailFragment, not this listener, is passed as the target for the
                // result.
                owner.paymentDialog.dismiss();
                CourseViewModel courseViewModel = owner.courseViewModel;
                courseViewModel.callPaymentApi(owner.videoCourseDetailFragment, owner.courseModel, 0, owner.selectedFlag, 0);
            }
        }
    }
}
