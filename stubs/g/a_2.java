// Stands in for androidx.appcompat.content.res.AppCompatResources (R8 short name g.a).
package g;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class a_2 {
    public static Drawable a(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
