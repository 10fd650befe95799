package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int kind) {
        this.kind = kind;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                int requestCode = SignInActivity.REQUEST_CODE;
                signInActivity.proceedSignIn();
                return;
            }
            case 1: {
                SignInActivity signInActivity = this.activity;
                int requestCode = SignInActivity.REQUEST_CODE;
                Objects.requireNonNull(signInActivity);
                try {
                    AppUtils.openUrl(signInActivity, AppUtils.getFacebookUrlPrefix(signInActivity));
                } catch (Exception e) {
                    // Fall back to an empty value if reading fails
                    AppUtils.openUrl(signInActivity, "");
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                SignInActivity signInActivity = this.activity;
                int requestCode = SignInActivity.REQUEST_CODE;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            }
            default: {
                SignInActivity signInActivity = this.activity;
                int requestCode = SignInActivity.REQUEST_CODE;
                Objects.requireNonNull(signInActivity);
                AppUtils.openUrl(signInActivity, "");
                return;
            }
        }
    }
}
