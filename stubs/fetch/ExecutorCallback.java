// Stands in for the fetch request callback that runs its listener on a given executor (imported from package fetch).
package fetch;

import java.util.concurrent.Executor;

public final class ExecutorCallback implements FetchRequest.Callback {
    public final Executor executor;
    public final Object callback;

    public ExecutorCallback(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
