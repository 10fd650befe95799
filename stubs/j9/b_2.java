// Stands in for Play services' BaseGmsClient (R8 short name j9.b): v() gives the connected service interface.
package j9;

import android.os.IInterface;

public class b_2 {
    public IInterface service;

    public IInterface v() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
