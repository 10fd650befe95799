// Stands in for androidx.core.content.ContextCompat.getDrawable under the name ControlsClickListener uses (as d0.a_2.c_2.b does).
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableLoader {
    public static Drawable load(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
