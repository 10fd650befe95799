// Stands in for Material's R.styleable arrays under R8's merged name.
package styleables;

public final class Styleables {
    public static final int[] materialCalendar = com.google.android.material.R.styleable.MaterialCalendar;

    private Styleables() {
    }
}
