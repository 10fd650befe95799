/*
 * Result callback with two unrelated uses, chosen by kind. Kind 0 compares a remote-config code
 * with the SS_PIN in the splash screen's preferences. On a mismatch it turns screenshots off, sets
 * two AppState flags, relaunches the splash activity and finishes the current one; on a match it
 * tells the application instance the check passed. Any other kind forwards a chat-room snapshot,
 * with the stored view model and callback, to FolderCourseChatRoomViewModel.handleChatSnapshot.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.Objects;

import app.view.ChatRoomCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.util.AppUtils;
import config.AppState;
import tasks.ResultCallback;

public final class SplashCallback implements ResultCallback {

    public final int kind;
    public final Object first;
    public final Object second;

    public SplashCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object value) {
        switch (kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) first;
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) second;
                Boolean screenshotEnabled = (Boolean) value;
                Objects.requireNonNull(splashActivity);
                // An unset SS_PIN reads as 0, so a remote value of 0 passes. Any other remote
                // value, say 42 against an unset pin, triggers the restart.
                if (remoteConfig.getLong("screenshot_enable_code") != splashActivity.preferences.getLong("SS_PIN", 0L)) {
                    Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    AppUtils.getAppPreferences(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    AppState.pendingRestart = true;
                    AppState.pendingReload = true;
                    Intent intent = new Intent(splashActivity, SplashActivity.class);
                    // CLEAR_TOP with NEW_TASK starts the splash activity again and clears
                    // activities above an existing instance in its task; finishSplash then ends
                    // this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity.startActivity(intent);
                    splashActivity.finishSplash();
                } else {
                    Appx.instance.onScreenshotCheckPassed();
                }
                break;
            default:
                FolderCourseChatRoomViewModel viewModel = (FolderCourseChatRoomViewModel) first;
                // first and second carry the view model and the callback here, not the splash
                // activity and config used by kind 0.
                ChatRoomCallback callback = (ChatRoomCallback) second;
                DataSnapshot result = (DataSnapshot) value;
                FolderCourseChatRoomViewModel.handleChatSnapshot(viewModel, callback, result);
                break;
        }
    }
}
