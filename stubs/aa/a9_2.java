// Stands in for Play services' internal flag holder (R8 short name aa.a9): x.zza() gives the flags, w() the long flag ea.i2_2.b.
package aa;

public class a9_2 {
    public static final a9_2 x = new a9_2();

    public a9_2 zza() {
        return this;
    }

    public long w() {
        return ea.i2_2.b.defaultValue;
    }
}
