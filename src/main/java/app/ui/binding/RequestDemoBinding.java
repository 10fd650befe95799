package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class RequestDemoBinding {
    public final LinearLayout rootView;
    public final EditText phoneInput;
    public final Button submitRequest;
    public final Button cancelRequest;

    public RequestDemoBinding(LinearLayout rootView, EditText phoneInput, Button submitRequest, Button cancelRequest) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
        this.submitRequest = submitRequest;
        this.cancelRequest = cancelRequest;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static RequestDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_request_demo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RequestDemoBinding bind(View view) {
        int id = R.id.number;
        EditText phoneInput = ViewBindings.findChildViewById(view, id);
        if (phoneInput != null) {
            id = R.id.submit_request;
            Button submitRequest = ViewBindings.findChildViewById(view, id);
            if (submitRequest != null) {
                id = R.id.cancel_request;
                Button cancelRequest = ViewBindings.findChildViewById(view, id);
                if (cancelRequest != null) {
                    return new RequestDemoBinding((LinearLayout) view, phoneInput, submitRequest, cancelRequest);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
