/*
 * Provides a screen where the signed-in user changes their password. onCreateView inflates the
 * security layout, finds each required child view and bundles them into binding, which the later
 * steps read. onViewCreated stores the host activity, shows a progress indicator, requests the
 * user's details and attaches a click listener to the action button. submitPasswordChange checks
 * for an active network and validates the entered password against the rule AppConfig selects. It
 * then sends the change request and reports the outcome through a progress dialog and toasts, all
 * of which use the activity stored in onViewCreated.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.UpdateNameResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.textfield.TextInputEditText;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.binding.ProfileFormBinding;
import app.util.AppUtils;
import app.util.SessionManager;

import java.util.regex.Pattern;

public class ChangePasswordFragment extends BaseFragment
{

    public boolean pending;
    /**
     * Assigned in onViewCreated and used as the context for every dialog and toast, so
     * submitPasswordChange and showNoInternet depend on onViewCreated having run first.
     */
    public FragmentActivity activity;
    /**
     * Set only in onCreateView, and only after every required view was found; onViewCreated and
     * submitPasswordChange read views through it.
     */
    public ProfileFormBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied; the root is
        // later cast to LinearLayout, so the layout's top element must be one or a
        // ClassCastException follows.
        View view = inflater.inflate(R.layout.fragment_security, null, false);
        // id is updated before each lookup so that, when a lookup returns null, the exception
        // below names that view; for example, if passIcon2 is absent, id is R.id.passIcon2 when
        // control falls through.
        int id = R.id.current_password_layout;
        RelativeLayout currentPasswordLayout = (RelativeLayout) wi.a_2.f(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            id = R.id.formPassword;
            TextView formPassword = (TextView) wi.a_2.f(view, R.id.formPassword);
            if (formPassword != null) {
                id = R.id.formPassword2;
                TextView formPassword2 = (TextView) wi.a_2.f(view, R.id.formPassword2);
                if (formPassword2 != null) {
                    id = R.id.formPassword3;
                    TextView formPassword3 = (TextView) wi.a_2.f(view, R.id.formPassword3);
                    if (formPassword3 != null) {
                        id = R.id.passIcon;
                        ImageView passIcon = (ImageView) wi.a_2.f(view, R.id.passIcon);
                        if (passIcon != null) {
                            id = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) wi.a_2.f(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                id = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) wi.a_2.f(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    id = R.id.pf;
                                    TextView pf = (TextView) wi.a_2.f(view, R.id.pf);
                                    if (pf != null) {
                                        id = R.id.security_change_btn;
                                        Button changeButton = (Button) wi.a_2.f(view, R.id.security_change_btn);
                                        if (changeButton != null) {
                                            id = R.id.security_confirm_password;
                                            TextInputEditText confirmPasswordInput = (TextInputEditText) wi.a_2.f(view,
                                                    R.id.security_confirm_password);
                                            if (confirmPasswordInput != null) {
                                                id = R.id.security_current_password;
                                                TextInputEditText currentPasswordInput = (TextInputEditText) wi.a_2.f(view,
                                                        R.id.security_current_password);
                                                if (currentPasswordInput != null) {
                                                    id = R.id.security_new_password;
                                                    TextInputEditText newPasswordInput = (TextInputEditText) wi.a_2.f(view,
                                                            R.id.security_new_password);
                                                    if (newPasswordInput != null) {
                                                        LinearLayout root;
                                                        LinearLayout rootView = root = (LinearLayout) view;
                                                        // Reached only when all twelve child views were
                                                        // found; the same inflated view is both stored in
                                                        // the binding and returned.
                                                        binding = new ProfileFormBinding(root, currentPasswordLayout,
                                                                formPassword, formPassword2, formPassword3, passIcon,
                                                                passIcon2, passIcon3, pf, changeButton,
                                                                confirmPasswordInput, currentPasswordInput,
                                                                newPasswordInput);
                                                        return rootView;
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
        }
        // Reached only on a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        showProgress3();
        // Integer.parseInt throws NumberFormatException if util.getUserId() is not a decimal
        // integer; the reply is handled asynchronously by UserDetailsCallback, which receives this
        // fragment.
        ApiClient.getInstance().getApi().getUserDetails(Integer.parseInt(util.getUserId())).enqueue(new UserDetailsCallback(this));
        ((Button) binding.actionButton).setOnClickListener(new ActionClickListener2(this, 0));
    }

    public final void submitPasswordChange() {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only the presence of an active network record is tested here; a null result means no
        // network, and the user sees the no-internet dialog instead of a request.
        boolean isConnected = activeNetwork != null;

        if (!isConnected) {
            showNoInternet();
            return;
        }

        // The text is trimmed before validation, so "  Abc!12  " is checked as "Abc!12".
        String inputPassword = ((TextInputEditText) binding.messageInput).getText().toString().trim();
        if (!isValidPassword(inputPassword)) {
            // The toast shown matches whichever rule isValidPassword applied, so the user is told
            // the requirement that actually failed.
            if (AppConfig.isAdvancedPasswordValidation()) {
                Toast.makeText(activity, R.string.password_validation_extra, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, R.string.password_validation, Toast.LENGTH_LONG).show();
            }
            return;
        }

        // The dialog stays open until one of the callback branches dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getResources().getString(R.string.updating_password));
        progressDialog.setMessage(activity.getResources().getString(R.string.please_wait_));
        progressDialog.show();

        // The three password fields are sent in the order new, current, confirm, together with the
        // user ID from SessionManager.
        ApiClient.getInstance().getApi()
                .changeSecurity(SessionManager.getInstance().getUserId(), newPassword, currentPassword, confirmPassword)
                .I(new kl.d_2<UpdateNameResponse>() {
                    @Override
                    public void onResponse(kl.b_2<UpdateNameResponse> call, kl.x_2<UpdateNameResponse> response) {
                        // When response.a() is true and response.b carries data, the
                        // SHOW_CHANGE_PASSWORD preference is set to false before the dialog closes
                        // and the server's message is shown.
                        if (response.a()) {
                            if (response.b.getData() != null) {
                                prefs.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                            }
                            progressDialog.dismiss();
                            Toast.makeText(activity, response.b.getMessage(), Toast.LENGTH_LONG).show();
                        } else if (401 == response.a.z) {
                            Toast.makeText(activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            handleSessionTimeout();
                        } else {
                            progressDialog.dismiss();
                            // The toast joins the localized error string and the text of
                            // response.c with a space.
                            Toast.makeText(activity, activity.getResources().getString(com.amplifyframework.core.R.string.error) + " " + response.c.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(kl.b_2<UpdateNameResponse> call, Throwable throwable) {
                        // Any request failure closes the dialog and shows the throwable's message.
                        progressDialog.dismiss();
                        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * In advanced mode "Secret!" passes (uppercase S, symbol !, 7 chars) while "secret!" fails; in
     * basic mode any non-blank text of at least 6 characters passes, so "abcde" fails at length 5.
     */
    private boolean isValidPassword(String input) {
        return AppConfig.isAdvancedPasswordValidation()
                ? !AppUtils.isBlank(input) && PASSWORD_PATTERN.matcher(input).matches()
                : !AppUtils.isBlank(input) && input.length() >= 6;
    }

    /**
     * Requires at least one ASCII uppercase letter and at least one of @#$%^&+!- anywhere, with a
     * total length of at least 6; the trailing hyphen is literal because it ends the character
     * class.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile(
            "^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$"
    );

    /**
     * Shows a cancelable alert whose single positive button uses the shared
     * DialogDismissListener.SECOND_DISMISSER.
     */
    private void showNoInternet() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(activity.getResources().getString(R.string.no_internet_connection));
        dialog.setCancelable(true)
                .setPositiveButton(activity.getResources().getString(R.string.OK), DialogDismissListener.SECOND_DISMISSER
                )
                .create()
                .show();
    }

    /**
     * Passed to changeSecurity as the new, current and confirmation passwords.
     */
    public String currentPassword, newPassword, confirmPassword;
}
