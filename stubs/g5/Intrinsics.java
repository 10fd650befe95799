// Stands in for kotlin.jvm.internal.Intrinsics as written under R8's package g5; hands on to kotlin.jvm.internal.Intrinsics.
package g5;

public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
