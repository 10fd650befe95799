/*
 * Saves the hour and minute picked in a time dialog to the alarm activity's shared preferences,
 * under the WAKE_HOUR and WAKE_MIN keys.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.tornevo.core.activity.AlarmSetActivity;

public final class AlarmTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AlarmSetActivity activity;

    public AlarmTimeListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Each value goes through its own editor and apply call, so the two keys are written as
        // separate asynchronous commits.
        activity.preferences.edit().putInt("WAKE_HOUR", hour).apply();
        activity.preferences.edit().putInt("WAKE_MIN", minute).apply();
    }
}
