// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics.areEqual under R8's merged name; hands on to it.
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectChecks {

    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
