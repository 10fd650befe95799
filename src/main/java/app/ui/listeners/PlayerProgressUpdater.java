/*
 * Self-rescheduling tick for the live player screen. Each run reads the player position, refreshes
 * the time text and progress bar, and posts itself on the activity's handler one second later. The
 * loop stops once youtubePlayer is null, because nothing is reposted then.
 */
package app.ui.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

import timber.log.Timber;

public final class PlayerProgressUpdater implements Runnable {

    public final LivePlayer2Activity activity;

    public PlayerProgressUpdater(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.google.android.youtube.player.a_2 player = this.activity.youtubePlayer;
        if (player != null) {
            // Integer division by 1000, so a reading of 65432 becomes 65.
            int currentTime = ((com.google.android.youtube.player.internal.k_2) player).a() / 1000;
            this.activity.updateTimeFields(currentTime);
            // The text is built from the activity's hours, minutes and seconds after
            // updateTimeFields runs; when hours is "0" only two parts are shown.
            this.activity.binding.timeText.setText(this.activity.hours.equals("0") ? String.format("%s:%s", this.activity.minutes, this.activity.seconds) : String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds));
            this.activity.binding.progressBar.setProgress(currentTime);
            // The max is raised to the current value whenever it is exceeded, so progress never
            // passes the end of the bar.
            if (this.activity.binding.progressBar.getMax() < currentTime) {
                this.activity.binding.progressBar.setMax(currentTime);
            }
            this.activity.handler.postDelayed(this, 1000L);
            Timber.d("onLoaded : " + currentTime);
        }
    }
}
