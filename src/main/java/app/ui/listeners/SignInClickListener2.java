/*
 * Handles the sign-in screen's help actions: type 0 opens password recovery, 1 opens a URL, 2
 * starts an email through AppUtils, and any other value opens the dialer. Its numbering differs
 * from SignInButtonListener, where 1 is the dialer.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.SignInActivity;

import app.util.AppUtils;

public final class SignInClickListener2 implements View.OnClickListener {

    public final SignInActivity activity;
    public final int clickType; // 0 = forgot password, 1 and 2 = support actions, any other value = open the dialer

    public SignInClickListener2(SignInActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            case 1:
                AppUtils.openUrl(activity, "");
                break;
            case 2:
                AppUtils.openEmail(activity);
                break;
            default:
                // Opens the dialer without calling; if no app can handle it, a short toast appears
                // instead of a crash.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
