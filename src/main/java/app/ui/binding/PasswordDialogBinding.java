package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class PasswordDialogBinding {
    public final LinearLayout rootView;
    public final EditText passwordInput;
    public final Button submit;

    public PasswordDialogBinding(LinearLayout rootView, EditText passwordInput, Button submit) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.submit = submit;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PasswordDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.password_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PasswordDialogBinding bind(View view) {
        int id = R.id.password_input;
        EditText passwordInput = ViewBindings.findChildViewById(view, id);
        if (passwordInput != null) {
            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(view, id);
            if (submit != null) {
                return new PasswordDialogBinding((LinearLayout) view, passwordInput, submit);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
