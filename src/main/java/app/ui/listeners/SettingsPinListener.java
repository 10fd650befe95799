/*
 * Checks a PIN typed in the settings dialog and, if it matches, turns on screenshots for a limited
 * time and restarts the app. The flag and its expiry are stored in the activity's preferences
 * before Appx.screenshotManager.apply() runs, and then the task is relaunched from SplashActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import app.ui.binding.LayoutHolder;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

public final class SettingsPinListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final long expectedPin;
    public final Dialog pinDialog;
    public final LayoutHolder pinBinding;

    public SettingsPinListener(SettingActivity activity, LayoutHolder pinBinding, long expectedPin, Dialog pinDialog) {
        this.activity = activity;
        this.pinBinding = pinBinding;
        this.expectedPin = expectedPin;
        this.pinDialog = pinDialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        LayoutHolder pinBinding = this.pinBinding;
        long expectedPin = this.expectedPin;
        Dialog pinDialog = this.pinDialog;
        Objects.requireNonNull(activity);
        // The typed OTP must equal the decimal form of expectedPin, so a pin of 42 matches "42"
        // but not "0042".
        if (((OtpTextView) pinBinding.videoPlain).getOTP().equals(String.valueOf(expectedPin))) {
            // SS_ACTIVATION_TIME is read as seconds and defaults to 60 when unset.
            Toast.makeText(activity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", activity.preferences.getLong("SS_ACTIVATION_TIME", 60L)), Toast.LENGTH_SHORT).show();
            activity.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            pinDialog.dismiss();
            long currentTimeMillis = System.currentTimeMillis();
            // The expiry is the current time plus the duration in milliseconds; with the default
            // of 60 it lies 60000 ms ahead.
            long expiryTime = currentTimeMillis + (activity.preferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000L);
            activity.preferences.edit().putLong("SS_EXPIRED_TIME", expiryTime).apply();
            Appx.screenshotManager.apply();
            Intent intent = new Intent(activity, SplashActivity.class);
            // CLEAR_TOP with NEW_TASK, followed by finishAffinity, closes the current activities
            // so the app starts again from the splash screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        } else {
            Toast.makeText(activity, "Invalid pin", Toast.LENGTH_SHORT).show();
        }
    }
}
