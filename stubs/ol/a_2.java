// Stands in for timber.log.Timber (R8 short name ol.a).
package ol;

import timber.log.Timber;

public class a_2 {
    public static void b(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }
}
