package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class DialogOtpCheckBinding {
    public final LinearLayout rootView;
    public final TextView otpSubmit;
    public final View otpView;
    public final TextView cancel;
    public final TextView timer;

    public DialogOtpCheckBinding(LinearLayout rootView, TextView otpSubmit, View otpView, TextView cancel, TextView timer) {
        this.rootView = rootView;
        this.otpSubmit = otpSubmit;
        this.otpView = otpView;
        this.cancel = cancel;
        this.timer = timer;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogOtpCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOtpCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_otp_check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogOtpCheckBinding bind(View view) {
        int id = R.id.otp_submit;
        TextView otpSubmit = ViewBindings.findChildViewById(view, id);
        if (otpSubmit != null) {
            id = R.id.otp_view;
            View otpView = ViewBindings.findChildViewById(view, id);
            if (otpView != null) {
                id = R.id.cancel;
                TextView cancel = ViewBindings.findChildViewById(view, id);
                if (cancel != null) {
                    id = R.id.txt_otp_number;
                    TextView timer = ViewBindings.findChildViewById(view, id);
                    if (timer != null) {
                        return new DialogOtpCheckBinding((LinearLayout) view, otpSubmit, otpView, cancel, timer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
