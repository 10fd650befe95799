/*
 * Handles three controls of the second live player screen by action code. Code 0 calls d with a()
 * plus 5000 on the player, 1 switches the screen into a landscape fullscreen layout, and any other
 * value toggles the expandable list. The fullscreen branch detaches the chat listener, restyles
 * the controls for a black background and shows the exit-fullscreen button in place of the
 * fullscreen one.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class LivePlayer2ClickListener implements View.OnClickListener {
    public final int action;
    public final LivePlayer2Activity activity;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Skipped while youTubePlayer is null; otherwise, if a() returns 12000, the call
                // passes 17000.
                if (activity.youTubePlayer != null)
                    ((com.google.android.youtube.player.internal.k_2) activity.youTubePlayer).d(((com.google.android.youtube.player.internal.k_2) activity.youTubePlayer).a() + 5000);
                break;
            case 1:
                activity.isFullscreen = true;
                try {
                    // Any exception from hiding the chat panel is swallowed so the rest of the
                    // fullscreen setup still runs.
                    activity.getChatPanel().hide();
                } catch (Exception ignored) { }
                // The same chatListener is removed from both listener lists on liveChat.
                activity.liveChat.removeLiveChatListener(activity.chatListener);
                activity.liveChat.removeAdminOrPinnedListener(activity.chatListener);
                // 4102 combines the platform flags for hiding navigation, fullscreen and immersive
                // sticky (2 + 4 + 4096).
                activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                // 6 is the platform's sensor landscape orientation, so the screen turns to
                // landscape in either landscape direction.
                activity.setRequestedOrientation(6);
                activity.binding.controlsLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.binding.playerLayout.setBackground(activity.getResources().getDrawable(R.color.black));
                activity.binding.titleText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.timeText.setTextColor(activity.getResources().getColor(R.color.white));
                activity.binding.playButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                activity.binding.pauseButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                activity.binding.forwardButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                activity.binding.replayButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is MATCH_PARENT, which stretches the player frame to fill its parent in both
                // directions.
                activity.binding.playerFrame.getLayoutParams().height = -1;
                activity.binding.playerFrame.getLayoutParams().width = -1;
                activity.binding.fullscreenButton.setVisibility(View.GONE);
                activity.binding.exitFullscreenButton.setVisibility(View.VISIBLE);
                break;
            default:
                if (activity.binding.content.expandableSection.list.getVisibility() == View.VISIBLE) {
                    activity.binding.content.expandableSection.arrow.setRotation(360.0f);
                    activity.binding.content.expandableSection.list.setVisibility(View.GONE);
                } else {
                    activity.binding.content.expandableSection.arrow.setRotation(180.0f);
                    activity.binding.content.expandableSection.list.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public LivePlayer2ClickListener(LivePlayer2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
