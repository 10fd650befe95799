// Stands in for com.google.android.gms.common.internal.Preconditions (R8 short name j9.p).
package j9;

import com.google.android.gms.common.internal.Preconditions;

public class p_2 {
    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
