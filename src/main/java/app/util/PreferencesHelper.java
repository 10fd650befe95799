package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {

    public static SharedPreferences getPreferences(Context context) {
        return AppUtils.getAppPreferences(context);
    }
}
