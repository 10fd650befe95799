// Stands in for R8's outlined preference removal (same outline as androidx.activity.k_2), as SecondaryHomeFragment names it.
package androidx.activity;

import android.content.SharedPreferences;

public class PrefsHelper {
    public static void reset(SharedPreferences preferences, String key) {
        k_2.f(preferences, key);
    }
}
