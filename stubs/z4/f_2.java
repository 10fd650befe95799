// Stands in for the measurement script helpers (R8 short name z4.f; not served): s0(number) converts to an integer the way the script does.
package z4;

public final class f_2 {
    private f_2() {
    }

    public static int s0(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        double number = value;
        return (int) (number < 0 ? -Math.floor(-number) : Math.floor(number));
    }
}
