// Stands in for com.google.android.gms.tasks.SuccessContinuation (R8 short name ja.f): g(result) gives the next task.
package ja;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface f_2 extends SuccessContinuation {
    g_2 g(Object result);

    @Override
    default Task then(Object result) {
        return g(result).task;
    }
}
