// Stands in for Material's password-visibility end icon (PasswordToggleEndIconDelegate, imported as password.PasswordToggle).
package password;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggle {
    public EditText textView;
    public boolean passwordVisible;

    public void refreshState() {
        passwordVisible = textView != null && !(textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
