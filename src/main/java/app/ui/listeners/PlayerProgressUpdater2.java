/*
 * Refreshes the time text and progress bar once, then reposts itself on the activity's handler
 * after 1000 ms, and stops once youTubePlayer is null. The player's a() value is divided by 1000,
 * so 65400 becomes 65, before updateTime and the progress bar receive it. The text uses
 * hours:minutes:seconds, or minutes:seconds when hours is "0".
 */
package app.ui.listeners;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;

public final class PlayerProgressUpdater2 implements Runnable {
    public final CoreYoutubePlayer2Activity activity;
    @Override
    public void run() {
        if (activity.youTubePlayer != null) {
            int currentTime = ((com.google.android.youtube.player.internal.k_2) activity.youTubePlayer).a()/1000;
            activity.updateTime(currentTime);
            activity.currentTimeText.setText(!activity.hours.equals("0") ? String.format("%s:%s:%s", activity.hours, activity.minutes, activity.seconds) : String.format("%s:%s", activity.minutes, activity.seconds));
            activity.progressBar.setProgress(currentTime);
            activity.handler.postDelayed(this, 1000);
        }
    }

    public PlayerProgressUpdater2(CoreYoutubePlayer2Activity activity) {
        this.activity = activity;
    }

}
