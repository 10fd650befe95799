// Stands in for R8's outlined preference removal (R8 short name androidx.activity.k).
package androidx.activity;

import android.content.SharedPreferences;

public class k_2 {
    public static void f(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
