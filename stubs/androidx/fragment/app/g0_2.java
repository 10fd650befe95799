// Stands in for R8's merged three-view holder class (R8 short name androidx.fragment.app.g0): a root view and two child views.
package androidx.fragment.app;

public class g0_2 {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public g0_2(Object x, Object y, Object z, int kind) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.kind = kind;
    }
}
