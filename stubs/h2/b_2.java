// Stands in for androidx.work.impl.constraints.controllers.BatteryNotLowController (R8 short name h2.b).
package h2;

import android.content.Context;

public class b_2 extends c_2<Boolean> {

    public b_2(Context context, n2.a_2 taskExecutor) {
        super(new Tracker<Boolean>(context) {
            @Override
            public Boolean read() {
                return new Battery(context).notLow;
            }
        });
    }

    @Override
    public boolean f(k2.o_2 workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    public boolean c(Boolean state) {
        return !state;
    }
}
