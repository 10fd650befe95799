// Stands in for a Play services binder proxy (R8 short name v9.f): a the remote binder, b its interface descriptor,
// i(code, data) makes the transaction.
package v9;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class f_2 implements IInterface {
    public final IBinder a;
    public final String b;

    public f_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public void i(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException("Remote call failed", e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
