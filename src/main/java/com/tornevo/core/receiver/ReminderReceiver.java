package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.AlarmSetActivity;

import java.util.Calendar;

import app.util.AppUtils;

public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "water_reminder";
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = AppUtils.getAppPreferences(context);
        if (preferences.getBoolean("WATER_REMINDER_ENABLED", false) && isAwake(preferences)) {
            showReminder(context);
        }
    }

    public static boolean isAwake(SharedPreferences preferences) {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int wake = preferences.getInt("WAKE_HOUR", 6) * 60 + preferences.getInt("WAKE_MIN", 0);
        int sleep = preferences.getInt("SLEEP_HOUR", 22) * 60 + preferences.getInt("SLEEP_MIN", 0);
        if (wake <= sleep) {
            return minutes >= wake && minutes < sleep;
        }
        return minutes >= wake || minutes < sleep;
    }

    public static void showReminder(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Water Reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                new Intent(context, AlarmSetActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Time to drink a glass of water")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
