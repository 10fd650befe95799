package compat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class ResourceCompat {

    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }

    public static final class Impl {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceCompat.getDrawable(resources, id, theme);
        }
    }

    public static final class DrawableHelper {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceCompat.getDrawable(resources, id, theme);
        }
    }

    public static final class DrawableLoader {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceCompat.getDrawable(resources, id, theme);
        }
    }

    public static final class ResourcesApi {
        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourceCompat.getDrawable(resources, id, theme);
        }
    }
}
