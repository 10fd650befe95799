package app.prefs;

import android.content.SharedPreferences;

public final class PreferenceHelper {

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
