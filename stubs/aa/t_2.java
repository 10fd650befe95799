// Stands in for the app's R8-outlined EditText text read (R8 short name aa.t).
package aa;

import android.widget.EditText;

public class t_2 {
    public static String d(EditText editText) {
        return editText.getText().toString().trim();
    }
}
