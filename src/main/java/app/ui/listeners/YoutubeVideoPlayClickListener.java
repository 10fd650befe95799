/*
 * Handles three controls of CoreYoutubePlayer2Activity by type. Type 0 clears isAutoSwitch and
 * calls playNextVideo. Type 1 sets storageAction to "2" and runs startSecondStorageAction when the
 * SDK level is 33 or above or the storage permission check returns 0; otherwise it shows the
 * rationale toast or requests the permission. Any other type swaps the play button for the pause
 * button and calls g() on the player's b.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class YoutubeVideoPlayClickListener implements View.OnClickListener {
    public final int type;
    public final CoreYoutubePlayer2Activity activity;

    public YoutubeVideoPlayClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int n) {
        this.type = n;
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Cleared before playNextVideo runs, so that call already sees it as false.
                this.activity.isAutoSwitch = false;
                this.activity.playNextVideo();
                return;
            }
            case 1: {
                this.activity.storageAction = "2";
                if (Build.VERSION.SDK_INT >= 33) {
                    this.activity.startSecondStorageAction();
                    return;
                }
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this.activity.startSecondStorageAction();
                    return;
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.activity.storagePermissionRequestCode);
                return;
            }
            default: {
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = this.activity;
                // Without a player the click is ignored and the buttons keep their state.
                if (coreYoutubePlayer2Activity.youTubePlayer != null) {
                    // The buttons are swapped before the player call, so if g() throws, the pause
                    // button is already showing.
                    coreYoutubePlayer2Activity.playButton.setVisibility(View.GONE);
                    coreYoutubePlayer2Activity.pauseButton.setVisibility(View.VISIBLE);
                    com.google.android.youtube.player.internal.k_2 player = (com.google.android.youtube.player.internal.k_2) coreYoutubePlayer2Activity.youTubePlayer;
                    try {
                        player.b.g();
                    }
                    catch (RemoteException remoteException) {
                        throw new com.google.android.youtube.player.internal.q(remoteException);
                    }
                }
                return;
            }
        }
    }
}
