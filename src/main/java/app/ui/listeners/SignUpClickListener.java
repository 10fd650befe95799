/*
 * Handles two taps on the sign-up screen. Mode 0 finishes the activity, and any other mode opens
 * the terms page through a view intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int mode;

    public SignUpClickListener(SignUpActivity signUpActivity, int i) {
        this.mode = i;
        this.activity = signUpActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                SignUpActivity signUpActivity = activity;
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // the view intent.
                signUpActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/terms.html")));
                return;
            }
        }
    }
}
