// Stands in for Play services' TaskCompletionSource (imported from package tasks); hands on to it.
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setResult(Object result) {
        source.setResult(result);
    }

    public Task<Object> getTask() {
        return source.getTask();
    }
}
