// Stands in for com.google.android.gms.tasks.Tasks (R8 short name ja.j).
package ja;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2 {

    public static g_2<List<Task<?>>> h(g_2<?>... tasks) {
        Task<?>[] real = new Task<?>[tasks.length];
        for (int i = 0; i < tasks.length; i++) {
            real[i] = tasks[i].task;
        }
        return new g_2<>(Tasks.whenAllComplete(real));
    }

    public static <T> g_2<T> c(Executor executor, Callable<T> callable) {
        return new g_2<>(Tasks.call(executor, callable));
    }
}
