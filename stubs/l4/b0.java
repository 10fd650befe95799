// Stands in for the measurement event holder (R8 short name l4.b0; not served): c the current event state.
package l4;

public final class b0 {
    public aa.b_2 c;

    public b0(aa.b_2 state) {
        this.c = state;
    }
}
