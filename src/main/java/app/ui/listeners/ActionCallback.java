/*
 * Bundles four unrelated callback reactions into one ja.e implementation, picked by the kind given
 * to the constructor. Kind 0 builds the developer PIN dialog on SettingActivity from two
 * remote-config values and saves them in preferences. Kinds 1 and 2 take a token result after a
 * Google sign-in, save the token and start a social sign-in from the sign-in or the sign-up
 * screen. Any other kind forwards the result to CourseInteractiveViewModel.handleUploadResult.
 * What target and data hold changes with kind, so the casts in each branch must match how the
 * callback was built.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.CourseInteractiveViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import in.aabhasjindal.otptextview.OtpTextView;

import app.view.TitleView;
import app.ui.binding.LayoutHolder;

import java.util.Objects;
import java.util.regex.Pattern;
import timber.log.Timber;

public final class ActionCallback
        implements ja.e {
    /**
     * Cast to SettingActivity, GoogleLinkCallback, SignUpActivity or TitleView according to kind;
     * a mismatch fails with ClassCastException only when a runs.
     */
    public final Object target;
    /**
     * Holds an oe.a_2 for kind 0, a GoogleSignInAccount for kinds 1 and 2, and a String for any
     * other kind.
     */
    public final Object data;
    public final int kind;

    public ActionCallback(Object obj, Object obj2, int type) {
        this.kind = type;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void a(Object result) {
        switch (this.kind) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) this.target;
                oe.a_2 remoteConfig = (oe.a_2) this.data;
                Boolean bool = (Boolean) result;
                int marker = SettingActivity.INIT_MARKER;
                Objects.requireNonNull(settingActivity);
                // Both values come from remoteConfig.b; the PIN goes to SettingsPinListener and
                // into preferences, while the timer is only saved.
                long pin = remoteConfig.b("screenshot_enable_code");
                final long activationTime = remoteConfig.b("timer");
                final Dialog dialog = new Dialog(settingActivity);
                View inflate = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, (ViewGroup) null, false);
                // missingId is updated before each lookup, so if a view is absent the exception
                // below names the first one not found; a layout without a submit button yields a
                // message ending in that ID's resource name.
                int missingId = R.id.cancel;
                ImageView imageView = (ImageView) wi.a_2.f(inflate, R.id.cancel);
                if (imageView != null) {
                    missingId = R.id.developer_pin;
                    OtpTextView otpTextView = (OtpTextView) wi.a_2.f(inflate, R.id.developer_pin);
                    if (otpTextView != null) {
                        missingId = R.id.header;
                        RelativeLayout relativeLayout = (RelativeLayout) wi.a_2.f(inflate, R.id.header);
                        if (relativeLayout != null) {
                            missingId = R.id.submit;
                            Button button = (Button) wi.a_2.f(inflate, R.id.submit);
                            if (button != null) {
                                final LayoutHolder layoutHolder = new LayoutHolder((CardView) inflate, imageView, otpTextView, relativeLayout, button, 2);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                dialog.setContentView(layoutHolder.getRoot3());
                                // The dialog closes only through the cancel icon or the submit
                                // listener, not by a tap outside it.
                                dialog.setCanceledOnTouchOutside(false);
                                button.setOnClickListener(new SettingsPinListener(settingActivity, layoutHolder, pin, dialog));
                                imageView.setOnClickListener(new DialogDismissListener(dialog, 0));
                                dialog.show();
                                // A timer of 0 is stored as 60 and any other value as it is, so
                                // timer 0 saves 60 and timer 120 saves 120; both keys are written
                                // after show, each with its own editor.
                                SharedPreferences.Editor putLong = settingActivity.preferences.edit().putLong("SS_ACTIVATION_TIME", activationTime == 0 ? 60L : activationTime);
                                putLong.apply();
                                SharedPreferences.Editor putLong_2 = settingActivity.preferences.edit().putLong("SS_PIN", pin);
                                putLong_2.apply();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null.
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Runs when the token request made during a Google link on the sign-in screen
            // completes.
            case 1:
                GoogleLinkCallback googleLinkCallback = (GoogleLinkCallback) this.target;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.data;
                com.google.firebase.auth.GetTokenResult tokenResult = (com.google.firebase.auth.GetTokenResult) result;
                Objects.requireNonNull(googleLinkCallback);
                String token = tokenResult.getToken();
                // The token is saved before socialSignIn is called, and socialSignIn runs whether
                // or not the token is null; the check below only changes the log line.
                googleLinkCallback.activity.loginManager.setToken(token);
                Timber.d("FireBaseToken received");
                SignInActivity signInActivity = googleLinkCallback.activity;
                AuthenticationViewModel authenticationViewModel = signInActivity.authenticationViewModel;
                authenticationViewModel.socialSignIn(signInActivity,
                        signInActivity.loginManager.getDeviceId(),
                        googleLinkCallback.activity.loginManager.getDeviceModel(),
                        googleLinkCallback.activity.loginManager.getOsVersion(),
                        googleLinkCallback.activity.loginManager.getAppVersion(),
                        googleLinkCallback.activity.loginManager,
                        googleLinkCallback.activity.referralInput,
                        googleLinkCallback.activity.signInListener,
                        0, googleSignInAccount, null);
                if (token != null) {
                    Timber.d("Token Generated Successfully");
                    return;
                } else {
                    Timber.d("User Token Null");
                    return;
                }
            // Same flow as case 1 but driven from the sign-up screen, using its sessionManager and
            // the referral field from its binding.
            case 2:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                GoogleSignInAccount googleSignInAccount2 = (GoogleSignInAccount) this.data;
                com.google.firebase.auth.GetTokenResult tokenResult2 = (com.google.firebase.auth.GetTokenResult) result;
                Pattern pattern = SignUpActivity.VALIDATION_PATTERN;
                Objects.requireNonNull(signUpActivity);
                String token2 = tokenResult2.getToken();
                signUpActivity.sessionManager.setToken(token2);
                Timber.d("FireBaseToken received");
                signUpActivity.authenticationViewModel.socialSignIn(signUpActivity, signUpActivity.sessionManager.getDeviceId(), signUpActivity.sessionManager.getDeviceModel(), signUpActivity.sessionManager.getOsVersion(), signUpActivity.sessionManager.getAppVersion(), signUpActivity.sessionManager, signUpActivity.binding.referralInput, signUpActivity.signInListener, 0, googleSignInAccount2, null);
                if (token2 != null) {
                    Timber.d("Token Generated Successfully");
                    return;
                } else {
                    Timber.d("User Token Null");
                    return;
                }
            // Any kind other than 0, 1 or 2 lands here, with the result cast to qe.x_2.b_2.
            default:
                CourseInteractiveViewModel.handleUploadResult((TitleView) this.target, (String) this.data, (qe.x_2.b_2) result);
                return;
        }
    }
}
