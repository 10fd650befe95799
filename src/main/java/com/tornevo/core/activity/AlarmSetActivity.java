package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.AlarmTimeListener;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

import java.util.Calendar;

public class AlarmSetActivity extends PaymentActivity {

    public SharedPreferences preferences;
    public Calendar calendar;
    public Calendar alarmCalendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        preferences = AppUtils.getAppPreferences(this);
    }

    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void onAlarmClick(AlarmSetActivity activity) {
        new TimePickerDialog(activity, new AlarmTimeListener(activity), activity.preferences.getInt("WAKE_HOUR", 6), activity.preferences.getInt("WAKE_MIN", 0), false).show();
    }
}
