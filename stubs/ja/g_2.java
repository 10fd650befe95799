// Stands in for com.google.android.gms.tasks.Task (R8 short name ja.g).
package ja;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class g_2<T> {
    public final Task<T> task;

    public g_2(Task<T> task) {
        this.task = task;
    }

    public boolean t() {
        return task.isSuccessful();
    }

    public T p() {
        return task.getResult();
    }

    public Exception o() {
        return task.getException();
    }

    @SuppressWarnings("unchecked")
    public <R> g_2<R> n(Executor executor, a_2 continuation) {
        return new g_2<>(task.continueWithTask(executor, continuation));
    }

    @SuppressWarnings("unchecked")
    public g_2<T> i(OnSuccessListener listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public g_2<T> f(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
