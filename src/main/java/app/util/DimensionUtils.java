package app.util;

import android.content.Context;

public final class DimensionUtils {

    public static int getSpacing(Context context, int dp) {
        return DisplayUtils.dpToPx(context, dp);
    }
}
