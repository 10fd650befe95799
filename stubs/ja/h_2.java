// Stands in for com.google.android.gms.tasks.TaskCompletionSource (R8 short name ja.h).
package ja;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> {
    public final TaskCompletionSource<T> source = new TaskCompletionSource<>();

    public boolean d(T result) {
        return source.trySetResult(result);
    }

    public boolean c(Exception exception) {
        return source.trySetException(exception);
    }

}
