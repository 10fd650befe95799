/*
 * Saves the sleep time picked in AlarmSetActivity's time picker dialog to preferences as
 * SLEEP_HOUR and SLEEP_MIN.
 */
package app.ui.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.tornevo.core.activity.AlarmSetActivity;

public final class SleepTimeListener
        implements TimePickerDialog.OnTimeSetListener {
    public final AlarmSetActivity activity;

    public SleepTimeListener(AlarmSetActivity alarmSetActivity) {
        this.activity = alarmSetActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay,
                                int minute) {
        // The hour (0 to 23) and the minute are written through separate editors, each applied on
        // its own.
        this.activity.preferences.edit().putInt("SLEEP_HOUR", hourOfDay).apply();
        this.activity.preferences.edit().putInt("SLEEP_MIN", minute).apply();
    }
}
