/*
 * Reacts to a finished Task in one of two ways chosen by kind: kind 0 handles the result of
 * linking a credential during sign-up, and any other kind reports successful data loading to up to
 * two views. owner and payload are untyped, and each branch casts them to the types it expects, so
 * whoever builds this listener must pair kind with matching objects or the cast throws
 * ClassCastException.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import app.view.BaseView;
import app.view.DataView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import timber.log.Timber;

public final class AuthLinkResultListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 is the sign-up linking path, and every other value is
     * the data-loaded path.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public AuthLinkResultListener(Object obj, Object baseView, int i) {
        super();
        this.kind = i;
        this.owner = obj;
        this.payload = baseView;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                SignUpActivity signUpActivity = (SignUpActivity) this.owner;
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) this.payload;
                if (task.isSuccessful()) {
                    Timber.d("linkWithCredential:success");
                    // On success the linked user is stored on the activity before the follow-up
                    // call. That call's success continues in ActionCallback with mode 2, and its
                    // failure goes to the sign-up token logger.
                    FirebaseUser user = ((AuthResult) task.getResult()).getUser();
                    signUpActivity.firebaseUser = user;
                    FirebaseAuth.getInstance(user.K0()).e(user, true).addOnSuccessListener(new ActionCallback(signUpActivity, googleSignInAccount, 2)).addOnFailureListener(TaskFailureListener.signUpTokenErrorLogger);
                    return;
                }
                Timber.w(task.getException(), "linkWithCredential:failure");
                // On failure the loading dialog is cancelled first, then a short toast reports
                // that social sign-in failed.
                signUpActivity.loadingDialog.cancel();
                Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                DataView dataView = (DataView) this.owner;
                BaseView baseView = (BaseView) this.payload;
                // An unsuccessful task does nothing in this branch. Either view may be null, in
                // which case it is skipped.
                if (task.isSuccessful()) {
                    if (dataView != null) {
                        dataView.onDataLoaded();
                    }
                    if (baseView != null) {
                        baseView.onDataLoaded();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
