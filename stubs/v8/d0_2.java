// Stands in for com.google.android.exoplayer2.util.Util (R8 short name v8.d0); the members are in v8.d_2.
package v8;

public class d0_2 extends d_2 {
}
