/*
 * Logs failed Google Play services tasks through Timber, with three shared instances for deep-link
 * reading, token generation and sign-up token generation.
 */
package app.ui.listeners;

import timber.log.Timber;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {

    public static final TaskFailureListener deepLinkErrorLogger = new TaskFailureListener(0);

    public static final TaskFailureListener tokenErrorLogger = new TaskFailureListener(1);

    public static final TaskFailureListener signUpTokenErrorLogger = new TaskFailureListener(2);

    public final int variant;

    public TaskFailureListener(int variant) {
        this.variant = variant;
    }

    @Override
    public void onFailure(Exception e) {
        // Variant 0 ignores the exception. Variant 1 concatenates its text, while 2 and any other
        // value pass it as a format argument, giving the same message.
        switch (this.variant) {
            case 0:
                Timber.d("DeepLinkCouldn't read dynamic link data");
                break;

            case 1:
                Timber.d(new StringBuilder("Token Generation Error :").append(e.toString()).toString());
                break;

            default:
                Timber.d("Token Generation Error :%s", e.toString());
                break;
        }
    }
}
