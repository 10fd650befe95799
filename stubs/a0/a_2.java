// Stands in for the app's R8-outlined EditText text checks (R8 short name a0.a).
package a0;

import android.widget.EditText;

public class a_2 {
    public static int c(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    public static boolean t(EditText editText) {
        return c(editText) == 0;
    }
}
