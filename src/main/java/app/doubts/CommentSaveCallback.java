/*
 * Completion listener with two preset modes. Mode 0 only queries the task's success, and any other
 * mode logs whether a comment save succeeded.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class CommentSaveCallback implements OnCompleteListener {
    public static final CommentSaveCallback SUCCESS_CHECK = new CommentSaveCallback(0);
    public static final CommentSaveCallback LOG_RESULT = new CommentSaveCallback(1);
    public final int mode;

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                task.isSuccessful();
                return;
            default:
                if (task.isSuccessful()) {
                    Timber.d("Comment Saved");
                } else {
                    // Reached only on failure, where the task's exception message is logged.
                    Timber.d("Error Saving Comment: %s", task.getException().getMessage());
                }
                return;
        }
    }

    public CommentSaveCallback(int i) {
        this.mode = i;
    }
}
