// Stands in for androidx.viewbinding.ViewBindings (R8 short name wi.a).
package wi;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class a_2 {
    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
