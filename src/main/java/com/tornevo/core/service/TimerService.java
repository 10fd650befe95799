package com.tornevo.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tornevo.core.receiver.ReminderReceiver;

import app.util.AppUtils;

public class TimerService extends Service {
    public static final long INTERVAL = 60 * 60 * 1000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reminder = new Runnable() {
        @Override
        public void run() {
            SharedPreferences preferences = AppUtils.getAppPreferences(TimerService.this);
            if (!preferences.getBoolean("WATER_REMINDER_ENABLED", false)) {
                stopSelf();
                return;
            }
            if (ReminderReceiver.isAwake(preferences)) {
                ReminderReceiver.showReminder(TimerService.this);
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(reminder);
        handler.postDelayed(reminder, INTERVAL);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reminder);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
