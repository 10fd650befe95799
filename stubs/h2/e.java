// Stands in for androidx.work.impl.constraints.controllers.NetworkMeteredController (R8 short name h2.e).
package h2;

import android.content.Context;

public class e extends c_2<c_2.Network> {

    public e(Context context, n2.a_2 taskExecutor) {
        super(new Tracker<c_2.Network>(context) {
            @Override
            public c_2.Network read() {
                return new Network(context);
            }
        });
    }

    @Override
    public boolean f(k2.o_2 workSpec) {
        return workSpec.requiredNetworkType == k2.o_2.NETWORK_METERED;
    }

    @Override
    public boolean c(c_2.Network state) {
        return !state.connected || !state.metered;
    }
}
