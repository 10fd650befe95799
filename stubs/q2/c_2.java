// Stands in for butterknife.internal.Utils (R8 short name q2.c).
package q2;

import android.view.View;

import butterknife.internal.Utils;

public class c_2 {
    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
