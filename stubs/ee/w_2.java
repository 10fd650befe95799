// Stands in for Play services' MessengerCompat (R8 short name ee.w): the IMessengerCompat binder messages are sent through.
package ee;

import android.os.IBinder;

public final class w_2 {
    public final IBinder binder;

    public w_2(IBinder binder) {
        this.binder = binder;
    }
}
