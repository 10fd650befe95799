// Stands in for com.google.android.gms.tasks.OnCompleteListener (R8 short name ja.c).
package ja;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface c_2 extends OnCompleteListener {
    void a(g_2 task);

    @Override
    default void onComplete(Task task) {
        a(new g_2(task));
    }
}
