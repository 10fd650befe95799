// Stands in for Firebase Analytics' scope check (imported from package measurement).
package measurement;

public final class MeasurementScope {

    public static void checkState() {
    }
}
