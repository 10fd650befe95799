// Stands in for com.google.android.datatransport.runtime.backends.MetadataBackendRegistry (R8 short name p6.j).
package p6;

import android.content.Context;

public class j_2 {
    public final Context a;
    public final i_2 b;

    public j_2(Context context, i_2 creationContextFactory) {
        this.a = context;
        this.b = creationContextFactory;
    }
}
