// Stands in for Play services' internal flag registry (R8 short name ea.i2); b is a long flag.
package ea;

public class i2_2 {
    public static final h2_2<Long> b = new h2_2<>("b", 0L);
}
