// Stands in for Crashlytics' CurrentTimeProvider (imported from package clock).
package clock;

public interface CurrentTimeProvider {
    long getCurrentTimeMillis();
}
