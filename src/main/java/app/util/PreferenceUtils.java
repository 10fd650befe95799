package app.util;

import android.content.SharedPreferences;

public final class PreferenceUtils {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
