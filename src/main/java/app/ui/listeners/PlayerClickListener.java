/*
 * Click handler for CoreYoutubePlayer2Activity: mode 0 switches to a full-screen landscape player,
 * mode 1 fetches the video's quiz, and any other mode moves the YouTube player back, as
 * LivePlayerClickListener mode 0 does.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.config.AppConfig;
import app.doubts.LiveChatRepository;
import app.util.AppUtils;
import timber.log.Timber;

public final class PlayerClickListener implements View.OnClickListener {
    public final CoreYoutubePlayer2Activity activity;
    public final int mode;

    public PlayerClickListener(CoreYoutubePlayer2Activity activity, int i) {
        super();
        this.mode = i;
        this.activity = activity;
    }

    public void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.activity.isFullScreen = true;
                try {
                    // Any exception from hiding the bar is swallowed, so the rest of the
                    // full-screen switch still runs.
                    this.activity.getSupportBar().hide();
                } catch (Exception unused) {
                }
                // Listeners for this video id are removed only when the id is non-blank and live
                // chat is enabled; otherwise none are touched.
                if (!AppUtils.isBlank(this.activity.videoId) && AppConfig.isLiveChatEnabled()) {
                    LiveChatRepository.getInstance(Appx.instance).removeLiveChatListener(this.activity.videoId);
                    LiveChatRepository.getInstance(Appx.instance).removeDoubtListener(this.activity.videoId);
                }
                // 4102 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY, SYSTEM_UI_FLAG_FULLSCREEN and
                // SYSTEM_UI_FLAG_HIDE_NAVIGATION combined (4096 + 4 + 2), and orientation 6 is
                // SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
                this.activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                this.activity.setRequestedOrientation(6);
                // The player and controls turn black, and the time texts and button icons switch
                // to white versions so they stay visible on the dark background.
                this.activity.playerLayout.setBackground(this.activity.getResources().getDrawable(R.color.black));
                this.activity.controlsLayout.setBackground(this.activity.getResources().getDrawable(R.color.black));
                this.activity.currentTimeText.setTextColor(this.activity.getResources().getColor(R.color.white));
                this.activity.durationText.setTextColor(this.activity.getResources().getColor(R.color.white));
                this.activity.playButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                this.activity.pauseButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                this.activity.forwardButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                this.activity.rewindButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is MATCH_PARENT, so the video frame fills the screen; the header and chat are
                // then hidden and the full-screen controls shown.
                this.activity.videoFrame.getLayoutParams().height = -1;
                this.activity.videoFrame.getLayoutParams().width = -1;
                this.activity.headerLayout.setVisibility(View.GONE);
                this.activity.fullScreenControls.setVisibility(View.VISIBLE);
                this.activity.chatScrollView.setVisibility(View.GONE);
                return;
            case 1:
                // The log prints the quiz title id and the user id on separate lines, and the
                // fetch uses the same quiz title id.
                Timber.d("onCreate: \n" + this.activity.videoModel.getQuizTitleId() + "\n" + this.activity.loginManager.getUserId());
                this.activity.quizViewModel.fetchQuizByTitleId(this.activity, this.activity.videoModel.getQuizTitleId());
                return;
            default:
                com.google.android.youtube.player.a_2 player = this.activity.youTubePlayer;
                // A null player makes the click do nothing.
                if (player != null) {
                    // Rewind by five seconds
                    int currentMillis = ((com.google.android.youtube.player.internal.k_2) player).a();
                    ((com.google.android.youtube.player.internal.k_2) this.activity.youTubePlayer).d(currentMillis - 5000);
                    return;
                }
                return;
        }
    }
}
