/*
 * Handles three player controls in a CoreYoutubePlayer2Activity chosen by kind. Kind 0 enters
 * fullscreen and 1 leaves it through the activity's exitFullscreen. Any other value moves playback
 * on when a player exists. Entering fullscreen sets the isFullscreen flag, orientation, layout
 * sizes and control visibility directly on the activity's fields.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

import app.doubts.LiveChatRepository;
import app.util.AppUtils;
import app.config.AppConfig;

public final class VideoFullscreenClickListener implements View.OnClickListener {
    public final CoreYoutubePlayer2Activity activity;
    public final int kind;

    public VideoFullscreenClickListener(CoreYoutubePlayer2Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CoreYoutubePlayer2Activity activity = this.activity;
                activity.isFullscreen = true;
                try {
                    // Any exception from hiding the bar is swallowed, so the rest of the
                    // fullscreen switch still runs.
                    activity.getSupportBar().hide();
                } catch (Exception e) {}
                activity.setRequestedOrientation(6);
                // The live chat and doubt listeners for this video are removed only when a video
                // id is set and live chat is enabled in AppConfig.
                if (!AppUtils.isBlank(activity.videoId) && AppConfig.isLiveChatEnabled()) {
                    LiveChatRepository.getInstance(Appx.instance).removeLiveChatListener(activity.videoId);
                    LiveChatRepository.getInstance(Appx.instance).removeDoubtListener(activity.videoId);
                }
                activity.playerContainer.getLayoutParams().height = -1;
                activity.playerContainer.getLayoutParams().width = -1;
                activity.playerContainer.requestLayout();
                activity.fullscreenButton.setVisibility(View.GONE);
                activity.exitFullscreenButton.setVisibility(View.VISIBLE);
                activity.fullScreenControls.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the details layout's space in the layout, unlike the GONE used
                // for the fullscreen button.
                activity.detailsLayout.setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                CoreYoutubePlayer2Activity activity = this.activity;
                // The flag is cleared before exitFullscreen is called, so that method already sees
                // the non-fullscreen state.
                activity.isFullscreen = false;
                activity.exitFullscreen();
                return;
            }
            default: {
                CoreYoutubePlayer2Activity activity = this.activity;
                com.google.android.youtube.player.a_2 player = activity.youTubePlayer;
                // Until a player is attached, the tap does nothing.
                if (player != null) {
                    // skip forward by five seconds
                    int position = ((com.google.android.youtube.player.internal.k_2) player).a();
                    ((com.google.android.youtube.player.internal.k_2) activity.youTubePlayer).d(position + 5000);
                }
                return;
            }
        }
    }
}
