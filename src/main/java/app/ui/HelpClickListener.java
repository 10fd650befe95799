/*
 * Handles clicks on a help screen, choosing the action by the type given at construction. Type 0
 * checks the fragment's form fields in a fixed order, shows a toast for the first failed check,
 * and otherwise shows a blocking progress dialog before passing the form values and
 * help.imageBase64 to help.viewModel.callHelp. Any other type opens the phone dialer with no
 * number filled in.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import a0.a_2;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class HelpClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    /**
     * 0 selects form submission; every other value selects the dialer branch.
     */
    public final int type;

    public HelpClickListener(HelpFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                HelpFragment help = this.fragment;
                // Fails if any of the four a_2.c results is zero, before the spinner, email or
                // phone checks run.
                if (a_2.c((EditText) help.binding.problem) == 0 || a_2.c((EditText) help.binding.email) == 0 || a_2.c((EditText) help.binding.phone) == 0 || a_2.c((EditText) help.binding.name) == 0) {
                    Toast.makeText(help.getActivity(), help.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else if (((Spinner) help.binding.issueSpinner).getSelectedItemPosition() == 0) {
                    Toast.makeText(help.getActivity(), help.getActivity().getResources().getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT).show();
                } else {
                    String email = ((EditText) help.binding.email).getText().toString();
                    // The whole text must match Patterns.EMAIL_ADDRESS. The phone is checked only
                    // after this passes, so with both invalid only the email message appears.
                    if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        String phone = ((EditText) help.binding.phone).getText().toString();
                        if (!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
                            // The dialog is made non-cancelable so the user cannot dismiss it
                            // while the request runs.
                            help.progressDialog6.show();
                            help.progressDialog6.setMessage(help.getActivity().getResources().getString(R.string.submit_issue));
                            help.progressDialog6.setCancelable(false);
                            help.viewModel.callHelp(help.fragment,
                                    ((EditText) help.binding.email).getText().toString(),
                                    ((EditText) help.binding.name).getText().toString(),
                                    ((EditText) help.binding.phone).getText().toString(),
                                    ((Spinner) help.binding.issueSpinner).getSelectedItem().toString(),
                                    ((EditText) help.binding.problem).getText().toString(),
                                    help.imageBase64);
                        } else {
                            Toast.makeText(help.getActivity(), help.getActivity().getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(help.getActivity(), help.getActivity().getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                try {
                    // DIAL with a bare "tel:" URI only opens the dialer and places no call.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:"));
                    this.fragment.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this.fragment.requireContext(), "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
