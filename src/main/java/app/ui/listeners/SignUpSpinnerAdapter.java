/*
 * Supplies spinner rows for the sign-up screen from a string list and treats the first row as a
 * placeholder hint.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.SignUpActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {

    public final SignUpActivity activity;

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The cast assumes the root of the spinner_item layout is a TextView. Row 0 gets the hint
        // colour and every other row gets dark blue, with resources taken from the activity's
        // context.
        TextView textView = (TextView) dropDownView;
        if (position == 0) {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.context.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    // The first entry is a hint and cannot be selected.
    @Override
    public final boolean isEnabled(int position) {
        if (position != 0) {
            return true;
        }
        return false;
    }

    /**
     * The activity is kept only to reach its context when colouring the drop-down rows.
     */
    public SignUpSpinnerAdapter(SignUpActivity signUpActivity, Context context, List list) {
        super(context, R.layout.spinner_item, list);
        this.activity = signUpActivity;
    }
}
