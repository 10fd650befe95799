// Stands in for Firebase Realtime Database's Utilities (R8 short name md.l; not served): c(condition, message) is hardAssert.
package md;

public final class l_2 {
    private l_2() {
    }

    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
