// Stands in for androidx.core.content.res.ResourcesCompat (R8 short name f0.f).
package f0;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class f_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    public static class a_2 {
        public static Drawable a(Resources res, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(res, id, theme);
        }
    }
}
