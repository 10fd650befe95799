// Stands in for material's package-private ClearTextEndIconDelegate (R8 short name textfield.a): the field it clears and its clear icon.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class a_2 {
    public EditText editText;
    public View endIcon;

    public a_2(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        if (endIcon != null) {
            boolean hasText = editText != null && editText.getText() != null && editText.getText().length() > 0;
            endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
