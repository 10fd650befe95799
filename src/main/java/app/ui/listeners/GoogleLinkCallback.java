/*
 * Continues Google sign-in on the sign-in screen once linking a credential completes. On success
 * the linked user is stored on the activity, and a follow-up call chains to ActionCallback in mode
 * 1 while token errors are logged. On failure the loading dialog is cancelled and a short error
 * toast is shown.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignInActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import timber.log.Timber;

public final class GoogleLinkCallback implements OnCompleteListener<AuthResult> {
    public final GoogleSignInAccount account;
    public final SignInActivity activity;

    public GoogleLinkCallback(SignInActivity signInActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signInActivity;
        this.account = googleSignInAccount;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Timber.d("linkWithCredential:success");
            AuthResult result = task.getResult();
            this.activity.firebaseUser = result.getUser();
            // ActionCallback receives this listener, not the activity, together with the Google
            // account.
            FirebaseAuth.getInstance(this.activity.firebaseUser.K0()).e(this.activity.firebaseUser, true).addOnSuccessListener(new ActionCallback(this, this.account, 1)).addOnFailureListener(TaskFailureListener.tokenErrorLogger);
            return;
        }
        // The failure path logs at debug level, with the task's exception as a format argument
        // rather than as a throwable.
        this.activity.loadingDialog.cancel();
        Timber.d("linkWithCredential:failure %s", task.getException());
        SignInActivity signInActivity = this.activity;
        Toast.makeText(signInActivity, signInActivity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
    }
}
