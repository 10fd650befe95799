// Stands in for Play services' Task of an instance-id token request (imported from package tasks); hands on to the Task.
package tasks;

import com.google.android.gms.tasks.Task;

public class TokenRequest {
    public final Task<?> task;

    public TokenRequest(Task<?> task) {
        this.task = task;
    }

    public <X extends Throwable> Object getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }
}
