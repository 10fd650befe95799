/*
 * Completion listener shared as three preset instances. The repository attaches REMOVE_LIVE_USER
 * and PUSH_LIVE_DATA.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultLogCallback implements OnCompleteListener {
    public static final ResultLogCallback REMOVE_LIVE_USER = new ResultLogCallback(0);
    public static final ResultLogCallback SUCCESS_CHECK = new ResultLogCallback(1);
    public static final ResultLogCallback PUSH_LIVE_DATA = new ResultLogCallback(2);
    public final int mode;

    @Override
    public final void onComplete(Task task) {
        // Every mode behaves the same: the task's success is queried and nothing else happens,
        // whatever the mode number.
        switch (this.mode) {
            case 0:
                task.isSuccessful();
                break;
            case 1:
                task.isSuccessful();
                break;
            default:
                task.isSuccessful();
                break;
        }
    }

    public ResultLogCallback(int i) {
        this.mode = i;
    }
}
