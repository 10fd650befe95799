// Stands in for com.google.android.gms.tasks.Continuation (R8 short name ja.a): e(task) gets the finished task.
package ja;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface a_2 extends Continuation {
    Object e(g_2 task);

    @Override
    default Object then(Task task) {
        return e(new g_2(task));
    }
}
