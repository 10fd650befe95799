// Stands in for ButterKnife's butterknife.internal.Utils under R8's merged name; hands on to it.
package internal;

import android.view.View;

import butterknife.internal.Utils;

public final class BindingUtils {

    private BindingUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
