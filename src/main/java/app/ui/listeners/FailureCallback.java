/*
 * Failure listener for Google Play services tasks whose kind picks the reaction. Kind 0 prints the
 * exception's stack trace, and any other value hands the exception to
 * LiveQuizViewModel.handleFailure. The two static instances cover both kinds, so callers can share
 * them instead of building new ones.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

public final class FailureCallback implements OnFailureListener {
   public final int kind;
   public static final FailureCallback printTrace = new FailureCallback(0);
   public static final FailureCallback viewModelError = new FailureCallback(1);

   public FailureCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onFailure(Exception exception) {
      switch (this.kind) {
         case 0:
            int initialValue = OTPAuthenticationActivity.initialValue;
            exception.printStackTrace();
            break;
         default:
            LiveQuizViewModel.handleFailure(exception);
            break;
      }
   }
}
