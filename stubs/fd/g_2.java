// Stands in for a Firebase deferred component holder (R8 short name fd.g): b holds the component once there.
package fd;

import java.util.concurrent.atomic.AtomicReference;

public class g_2 {
    public final AtomicReference<pc.b_2> b = new AtomicReference<>(null);
}
