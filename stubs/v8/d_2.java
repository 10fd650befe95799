// Stands in for com.google.android.exoplayer2.util.Util (R8 short name v8.d).
package v8;

import com.google.android.exoplayer2.util.Util;

public class d_2 {
    public static final int a = Util.SDK_INT;
}
