// Stands in for com.google.android.datatransport.runtime.backends.CreationContextFactory (R8 short name p6.i): context and clocks for backends.
package p6;

import android.content.Context;

public class i_2 {
    public final Context a;
    public final x6.a_2 b;
    public final x6.a_2 c;

    public i_2(Context context, x6.a_2 wallClock, x6.a_2 monotonicClock) {
        this.a = context;
        this.b = wallClock;
        this.c = monotonicClock;
    }
}
