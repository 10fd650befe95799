// Stands in for androidx.work.impl.constraints.controllers.StorageNotLowController (R8 short name h2.h).
package h2;

import android.content.Context;

public class h_2 extends c_2<Boolean> {

    public h_2(Context context, n2.a_2 taskExecutor) {
        super(new Tracker<Boolean>(context) {
            @Override
            public Boolean read() {
                return storageNotLow(context);
            }
        });
    }

    @Override
    public boolean f(k2.o_2 workSpec) {
        return workSpec.requiresStorageNotLow;
    }

    @Override
    public boolean c(Boolean state) {
        return !state;
    }
}
