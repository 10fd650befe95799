package aa;

import android.widget.EditText;

public class t_2 {
    public static String d(EditText editText) {
        return editText.getText().toString().trim();
    }
}
