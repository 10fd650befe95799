/*
 * Completion listener with four preset modes. Mode 0 does nothing, mode 1 queries success, mode 2
 * logs when an entry was created, and any higher mode passes the task to
 * LiveQuizViewModel.handleTaskResult.
 */
package app.doubts;

import com.tornevo.core.viewmodel.LiveQuizViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class LiveQuizCallback implements OnCompleteListener {
    public static final LiveQuizCallback NO_OP = new LiveQuizCallback(0);
    public static final LiveQuizCallback SUCCESS_CHECK = new LiveQuizCallback(1);
    public static final LiveQuizCallback LOG_ENTRY_CREATED = new LiveQuizCallback(2);
    public static final LiveQuizCallback LIVE_QUIZ_RESULT = new LiveQuizCallback(3);
    public final int mode;

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                task.isSuccessful();
                break;
            case 2:
                // Failure is silent in this mode, and only success is logged.
                if (task.isSuccessful()) {
                    Timber.d("Created new Entry Successfully");
                }
                return;
            // Reached for mode 3 and for any other number above 2.
            default:
                LiveQuizViewModel.handleTaskResult(task);
                return;
        }
    }

    public LiveQuizCallback(int i) {
        this.mode = i;
    }
}
