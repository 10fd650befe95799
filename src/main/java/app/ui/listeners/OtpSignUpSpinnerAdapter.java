/*
 * Supplies spinner rows from spinner_item for an OTP sign-up form where the first entry is a
 * placeholder. Position 0 cannot be picked and is drawn in the hint colour in the drop-down, while
 * every other row is enabled and drawn in dark blue.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tornevo.core.activity.OTPSignUpActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class OtpSignUpSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    public OtpSignUpSpinnerAdapter(OTPSignUpActivity host, Context context, List<String> objects) {
        super(context, R.layout.spinner_item, objects);
        this.activity = host;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Returning false makes row 0 unselectable in the drop-down, so the user has to choose a
        // real entry.
        if (position == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // This cast holds only while the spinner_item layout's root view is a TextView.
        TextView tv = (TextView) view;
        if (position == 0) {
            tv.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            tv.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return view;
    }
}
