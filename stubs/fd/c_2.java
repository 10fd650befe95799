// Stands in for a Firebase deferred component holder (R8 short name fd.c): b holds the component once there.
package fd;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<mc.a_2> b = new AtomicReference<>(null);
}
