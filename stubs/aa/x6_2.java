// Stands in for the measurement script wrapper of the event state (R8 short name aa.x6; not served): an object value, so NaN as a number.
package aa;

public final class x6_2 implements o_2 {
    public final l4.b0 state;

    public x6_2(l4.b0 state) {
        this.state = state;
    }

    @Override
    public Double e() {
        return Double.NaN;
    }
}
