// Stands in for androidx.work.impl.constraints.controllers.BatteryChargingController (R8 short name h2.a).
package h2;

import android.content.Context;

public class a_2 extends c_2<Boolean> {

    public a_2(Context context, n2.a_2 taskExecutor) {
        super(new Tracker<Boolean>(context) {
            @Override
            public Boolean read() {
                return new Battery(context).charging;
            }
        });
    }

    @Override
    public boolean f(k2.o_2 workSpec) {
        return workSpec.requiresCharging;
    }

    @Override
    public boolean c(Boolean state) {
        return !state;
    }
}
