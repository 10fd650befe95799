// Stands in for kotlin.Pair (R8 short name sj.f): w is the first value, x the second.
package sj;

public class f_2 {
    public final Object w;
    public final Object x;

    public f_2(Object first, Object second) {
        this.w = first;
        this.x = second;
    }

    public Object getFirst() {
        return w;
    }

    public Object getSecond() {
        return x;
    }
}
