/*
 * Handles three controls of the live streaming screen by action code. 0 opens the linked course in
 * SliderCourseActivity, 1 starts picking media after a storage permission step, and any other
 * value switches the player into fullscreen or back out of it. The activity's isFullscreen field
 * holds the fullscreen state; this listener reads it to choose the branch and sets it once entry
 * is complete.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.AppUtils;

import java.util.Objects;

public final class StreamingClickListener implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int action;

    public StreamingClickListener(StreamingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamingActivity activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("id", activity.liveVideoModel.getCourseId());
                // isSpecial is always true from this entry point.
                intent.putExtra("isSpecial", true);
                activity.startActivity(intent);
                return;
            case 1:
                StreamingActivity mediaActivity = this.activity;
                // mediaType is set before any permission step, so it stays "2" even when picking
                // is deferred.
                mediaActivity.mediaType = "2";
                // From SDK 33 on, pickMedia is called without the READ_EXTERNAL_STORAGE step
                // below.
                if (Build.VERSION.SDK_INT >= 33) {
                    mediaActivity.pickMedia();
                } else if (d0.a_2.a(mediaActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    mediaActivity.pickMedia();
                } else if (c0.a_2.e(mediaActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    c0.a_2.d(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.activity.requestCode);
                }
                return;
            default:
                StreamingActivity playerActivity = this.activity;
                // A tap while in fullscreen exits through the activity's exitFullscreen.
                if (playerActivity.isFullscreen) {
                    playerActivity.exitFullscreen();
                    return;
                }
                playerActivity.fullscreenIcon.setImageDrawable(d0.a_2.c_2.b(playerActivity, R.drawable.exo_icon_fullscreen_exit));
                playerActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                if (playerActivity.getSupportActionBar() != null) {
                    playerActivity.getSupportActionBar().hide();
                }
                playerActivity.setRequestedOrientation(6);
                // Phones and tablets get different resize modes, decided by AppUtils.isTablet.
                if (!AppUtils.isTablet(playerActivity)) {
                    playerActivity.playerView.setResizeMode(2);
                } else {
                    playerActivity.playerView.setResizeMode(1);
                }
                // The cast needs the player view's parent to use RelativeLayout params, and -1 for
                // width and height is the platform's MATCH_PARENT value.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerActivity.playerView.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                playerActivity.playerView.setLayoutParams(layoutParams);
                // Set last, so the next tap takes the exit branch.
                playerActivity.isFullscreen = true;
        }
    }
}
