// Stands in for androidx.work.impl.utils.taskexecutor.TaskExecutor (R8 short name n2.a): runs WorkManager's background work.
package n2;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
