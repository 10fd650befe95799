// Stands in for the measurement script number value (R8 short name aa.h; not served).
package aa;

public final class h_2 implements o_2 {
    public final Double value;

    public h_2(Double value) {
        this.value = value;
    }

    @Override
    public Double e() {
        return value;
    }
}
