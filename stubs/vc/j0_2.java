// Stands in for Crashlytics' Utils (R8 short name vc.j0): a is the executor that finishes its tasks.
package vc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();
}
