// Stands in for kotlin.text.StringsKt (R8 short names kk.j, kk.n).
package kk;

import kotlin.text.StringsKt;

public class j_2 {
    public static boolean L0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean S0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
