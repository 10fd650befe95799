/*
 * Completion listener for Play services tasks, shared as four preset instances that differ only in
 * the mode number given to the constructor. LiveChatRepository.setLiveUser attaches the
 * SET_LIVE_USER instance.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActionCallback implements OnCompleteListener {
    public static final ActionCallback SET_LIVE_USER = new ActionCallback(0);
    public static final ActionCallback SUCCESS_CHECK = new ActionCallback(1);
    public static final ActionCallback COMPLETION_CHECK = new ActionCallback(2);
    public static final ActionCallback RESULT_CHECK = new ActionCallback(3);
    public final int mode;

    @Override
    public final void onComplete(Task task) {
        // Every mode, including any number above 3, asks the task whether it succeeded and then
        // returns with no other effect.
        switch (this.mode) {
            case 0:
                task.isSuccessful();
                return;
            case 1:
                task.isSuccessful();
                return;
            case 2:
                task.isSuccessful();
                return;
            default:
                task.isSuccessful();
                return;
        }
    }

    public ActionCallback(int i) {
        this.mode = i;
    }
}
