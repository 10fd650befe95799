/*
 * Handles three sign-in screen actions selected by clickType. Type 0 sends new users to OTP
 * sign-in when AppConfig enables it, else to SignUpActivity. Type 1 opens the dialer, while 2 and
 * any other value both pass the same URL to AppUtils.openUrl.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;

import app.config.AppConfig;
import app.util.AppUtils;

public final class SignInButtonListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int clickType; // 0 = SignUp / OTPSignIn routing, 1 = open the dialer, any other value = support action

    public SignInButtonListener(SignInActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                SignInActivity context = activity;
                // The OTP path adds an activity extra naming the calling screen; the sign-up path
                // carries no extras.
                if (AppConfig.isOtpSignInEnabled()) {
                    Intent intent = new Intent(context, OTPSignInActivity.class);
                    intent.putExtra("activity", "SignInActivity");
                    context.startActivity(intent);
                } else {
                    context.startActivity(new Intent(context, SignUpActivity.class));
                }
                break;
            case 1:
                SignInActivity context2 = activity;
                // ACTION_DIAL only opens the dialer without placing a call. The catch turns a
                // device with no dialer app into a short toast instead of a crash.
                try {
                    Intent intent2 = new Intent(Intent.ACTION_DIAL);
                    intent2.setData(Uri.parse("tel:"));
                    context2.startActivity(intent2);
                } catch (Exception e) {
                    Toast.makeText(context2, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                AppUtils.openUrl(activity, "");
                break;
            default:
                AppUtils.openUrl(activity, "");
                break;
        }
    }
}
