/*
 * Subscribes or unsubscribes the device from Firebase Cloud Messaging topics whose names are
 * stored as a JSON string list under a preferences key. Each method reads and parses the list and
 * returns early when AppUtils.isListEmpty reports it empty. Otherwise it asks FirebaseMessaging to
 * change each topic in turn, logs every topic name, then writes the same list back under the key.
 * Neither method changes the stored list, so one key can be subscribed and later unsubscribed with
 * the same topics.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Type;
import java.util.List;

import views.ViewUtils;
import app.util.AppUtils;
import timber.log.Timber;
import json.JsonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriptionManager {
    public SharedPreferences preferences;

    public TopicSubscriptionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(context)");
        this.preferences = appPreferences;
    }

    public final void subscribeTopics(String key) {
        Type type = new SubscribeTopicsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>>() {}.type");
        List list = (List) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        Timber.i(ViewUtils.concat("Subscribing - ", key));
        // Past the emptiness check the list is expected to be non-null; a null here would throw
        // NullPointerException.
        Intrinsics.checkNotNull(list);
        for (String topic : (List<String>) list) {
            // The returned Task is not awaited, so each topic request is only started and the loop
            // goes straight on to the next topic.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            Timber.i(topic);
        }
        // The list is saved back unchanged, so the stored topics stay in place for a later
        // unsubscribe.
        this.preferences.edit().putString(key, new JsonHelper().toJson(list)).apply();
    }

    public final void unsubscribeTopics(String key) {
        Type type = new UnsubscribeTopicsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<String>>() {}.type");
        List list = (List) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        Timber.i(ViewUtils.concat("Unsubscribing - ", key));
        Intrinsics.checkNotNull(list);
        for (String topic : (List<String>) list) {
            // As with subscribing, the returned Task is not awaited and the loop moves on at once.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            Timber.i(topic);
        }
        this.preferences.edit().putString(key, new JsonHelper().toJson(list)).apply();
    }
}
