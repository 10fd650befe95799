// Stands in for AndroidX's Api28Impl of HandlerCompat (imported from package oscompat); hands on to Handler.createAsync.
package oscompat;

import android.os.Handler;
import android.os.Looper;

public final class NotificationHelper {

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
