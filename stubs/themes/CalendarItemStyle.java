// Stands in for Material's package-private com.google.android.material.datepicker.CalendarItemStyle: create(context, styleRes)
// hands on to the real class, reached by reflection since it is not public.
package themes;

import android.content.Context;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class CalendarItemStyle {
    private static final String REAL_CLASS = "com.google.android.material.datepicker.CalendarItemStyle";

    public final Object style;

    private CalendarItemStyle(Object style) {
        this.style = style;
    }

    public static CalendarItemStyle create(Context context, int itemStyleResId) {
        try {
            Method create = Class.forName(REAL_CLASS).getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return new CalendarItemStyle(create.invoke(null, context, itemStyleResId));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Material's CalendarItemStyle is not reachable", e);
        }
    }

    public void styleItem(TextView item) {
        try {
            Method styleItem = Class.forName(REAL_CLASS).getDeclaredMethod("styleItem", TextView.class);
            styleItem.setAccessible(true);
            styleItem.invoke(style, item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Material's CalendarItemStyle is not reachable", e);
        }
    }
}
