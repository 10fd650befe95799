// Stands in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (R8 short name sc.c): b holds the native component once there.
package sc;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
