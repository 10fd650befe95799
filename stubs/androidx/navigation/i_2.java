// Stands in for R8's merged three-view binding class (R8 short name androidx.navigation.i): a root view and two child views.
package androidx.navigation;

import android.view.View;
import android.view.ViewGroup;

public class i_2 {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public i_2(Object x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }

    public static i_2 c(View view) {
        Object first = null;
        Object second = null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() > 0) {
                first = group.getChildAt(0);
            }
            if (group.getChildCount() > 1) {
                second = group.getChildAt(1);
            }
        }
        return new i_2(view, first, second, 0);
    }

    public View g() {
        return (View) x;
    }

    public View f() {
        return (View) x;
    }
}
