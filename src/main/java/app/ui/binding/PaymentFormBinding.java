package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class PaymentFormBinding {
    public final LinearLayout rootView;
    public final TextView courseName;
    public final TextView amountText;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText pincodeInput;
    public final Button verifyPincode;
    public final TextView pincodeStatus;
    public final Button payButton;

    public PaymentFormBinding(LinearLayout rootView, TextView courseName, TextView amountText, EditText nameInput, EditText phoneInput, EditText addressInput, EditText cityInput, EditText stateInput, EditText pincodeInput, Button verifyPincode, TextView pincodeStatus, Button payButton) {
        this.rootView = rootView;
        this.courseName = courseName;
        this.amountText = amountText;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.pincodeInput = pincodeInput;
        this.verifyPincode = verifyPincode;
        this.pincodeStatus = pincodeStatus;
        this.payButton = payButton;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static PaymentFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentFormBinding bind(View view) {
        int id = R.id.course_name;
        TextView courseName = ViewBindings.findChildViewById(view, id);
        if (courseName != null) {
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(view, id);
            if (amountText != null) {
                id = R.id.name_input;
                EditText nameInput = ViewBindings.findChildViewById(view, id);
                if (nameInput != null) {
                    id = R.id.phone_input;
                    EditText phoneInput = ViewBindings.findChildViewById(view, id);
                    if (phoneInput != null) {
                        id = R.id.address_input;
                        EditText addressInput = ViewBindings.findChildViewById(view, id);
                        if (addressInput != null) {
                            id = R.id.city_input;
                            EditText cityInput = ViewBindings.findChildViewById(view, id);
                            if (cityInput != null) {
                                id = R.id.state_input;
                                EditText stateInput = ViewBindings.findChildViewById(view, id);
                                if (stateInput != null) {
                                    id = R.id.pincode_input;
                                    EditText pincodeInput = ViewBindings.findChildViewById(view, id);
                                    if (pincodeInput != null) {
                                        id = R.id.verify_pincode;
                                        Button verifyPincode = ViewBindings.findChildViewById(view, id);
                                        if (verifyPincode != null) {
                                            id = R.id.pincode_status;
                                            TextView pincodeStatus = ViewBindings.findChildViewById(view, id);
                                            if (pincodeStatus != null) {
                                                id = R.id.pay_button;
                                                Button payButton = ViewBindings.findChildViewById(view, id);
                                                if (payButton != null) {
                                                    return new PaymentFormBinding((LinearLayout) view, courseName, amountText, nameInput, phoneInput, addressInput, cityInput, stateInput, pincodeInput, verifyPincode, pincodeStatus, payButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
