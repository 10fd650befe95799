package com.tornevo.core.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.doubts.NotificationImageTarget;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "app_notifications";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SessionManager.getInstance().setFbToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String title = data.get("title");
        String message = data.get("message");
        String image = data.get("image");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            if (notification.getTitle() != null) {
                title = notification.getTitle();
            }
            if (notification.getBody() != null) {
                message = notification.getBody();
            }
            Uri imageUrl = notification.getImageUrl();
            if (imageUrl != null) {
                image = imageUrl.toString();
            }
        }
        int unread = PreferenceManager.getDefaultSharedPreferences(this).getInt("unreadNotification", 0);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("unreadNotification", unread + 1).apply();
        NotificationItem item = new NotificationItem();
        item.id = data.get("id");
        item.title = title;
        item.message = message;
        item.type = data.get("type");
        item.url = data.get("url");
        item.timestamp = String.valueOf(System.currentTimeMillis());
        List<NotificationItem> items = new JsonHelper().fromJson(AppUtils.getAppPreferences(this).getString("NOTIFICATION_LIST", ""),
                new TypeToken<List<NotificationItem>>() {}.getType());
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
        AppUtils.getAppPreferences(this).edit().putString("NOTIFICATION_LIST", new JsonHelper().toJson(items)).apply();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        c0.p_2 builder = new c0.p_2(this, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.app_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        int notificationId = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        if (image != null && !image.isEmpty()) {
            String imageUrl = image;
            new Handler(Looper.getMainLooper()).post(() -> Glide.with(getApplicationContext()).asBitmap().load(imageUrl)
                    .into(new NotificationImageTarget(this, builder, notificationId, notificationManager)));
        } else {
            showNotification(notificationId, builder, notificationManager);
        }
    }

    public void showNotification(int notificationId, c0.p_2 builder, NotificationManager notificationManager) {
        notificationManager.notify(notificationId, builder.build());
    }
}
