// Stands in for a Play services call-back binder (R8 short name v9.a): when the service answers, the task completes with the Bundle it sends.
package v9;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

public class a_2 extends Binder {
    public final ja.h_2 source;
    public final int kind;

    public a_2(ja.h_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        Bundle result = data.readBundle(a_2.class.getClassLoader());
        source.d(result);
        return true;
    }
}
