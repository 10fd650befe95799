// Stands in for R8's outlined helper code (R8 short name android.support.v4.media.c): toasts and string building.
package android.support.v4.media;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class c_2 {
    public static String c(long value, String suffix) {
        return value + suffix;
    }

    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    public static void k(Resources resources, int id, Object[] formatArgs, StringBuilder builder, String suffix) {
        builder.append(resources.getString(id, formatArgs));
        builder.append(suffix);
    }

    public static void l(Context resourceContext, int id, Context toastContext, int duration) {
        Toast.makeText(toastContext, resourceContext.getResources().getString(id), duration).show();
    }
}
