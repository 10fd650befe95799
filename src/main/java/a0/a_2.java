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
