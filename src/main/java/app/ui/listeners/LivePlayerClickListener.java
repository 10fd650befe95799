/*
 * Click handler for LivePlayer2Activity: mode 0 moves the YouTube player back, mode 1 switches to
 * portrait, and any other mode triggers the full-screen button's own click handler.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener implements View.OnClickListener {

    public final int mode;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener(LivePlayer2Activity activity , int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode) {
            case 0:
                com.google.android.youtube.player.a_2 player = this.activity.youTubePlayer;
                // If youTubePlayer is null the click does nothing, and the cast to k_2 requires
                // the player to be of that class.
                if (player != null) {
                    // Rewind by five seconds
                    int currentMillis = ((com.google.android.youtube.player.internal.k_2) player).a();
                    ((com.google.android.youtube.player.internal.k_2) this.activity.youTubePlayer).d(currentMillis - 5000);
                    return;
                }
                return;
            case 1:
                // isLandscape is set first so that updateOrientation, which runs after it, can
                // read the new value.
                this.activity.isLandscape = false;
                this.activity.updateOrientation();
                return;
            default:
                ((ImageView) this.activity.binding.playerLayout.controls.fullScreenButton).callOnClick();
                return;
        }
    }
}
