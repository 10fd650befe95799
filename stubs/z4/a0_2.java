// Stands in for an R8-merged null check (R8 short name z4.a0): c(value, name) throws when value is null.
package z4;

public final class a0_2 {
    private a0_2() {
    }

    public static void c(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
