/*
 * Failure callback for the settings screen that shows a short "Fetch Failed" toast for any
 * exception and ignores the exception's details.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SettingActivity;

import java.util.Objects;

public final class SettingsFailureListener implements ja.d_2 {
    public final SettingActivity activity;

    public SettingsFailureListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        Objects.requireNonNull(this.activity);
        Toast.makeText(this.activity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }
}
