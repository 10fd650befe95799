package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.MarketingNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

public class CourseAccessHelper {

    public final Context context;
    public final SharedPreferences preferences;

    public CourseAccessHelper(Context context) {
        this.context = context;
        this.preferences = AppUtils.getAppPreferences(context);
    }

    public long getNotificationTime(long delay) {
        return System.currentTimeMillis() + delay;
    }

    public List<MarketingNotification> getNotifications() {
        List<MarketingNotification> notifications = new Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null),
                new TypeToken<ArrayList<MarketingNotification>>() {
                }.getType());
        return notifications == null ? new ArrayList<>() : notifications;
    }

    public void saveNotification(MarketingNotification notification) {
        List<MarketingNotification> notifications = getNotifications();
        notifications.removeIf(saved -> Objects.equals(saved.getId(), notification.getId()) && saved.getPurchaseType() == notification.getPurchaseType());
        notifications.add(notification);
        preferences.edit().putString("MARKETING_NOTIFICATIONS", new Gson().toJson(notifications)).apply();
    }
}
