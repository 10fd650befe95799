// Stands in for Material's MaterialAttributes under R8's merged name; hands on to it.
package themes;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    public static int resolveStyle(Context context, int attributeResId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attributeResId, errorMessageComponent);
    }
}
