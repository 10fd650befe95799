// Stands in for Crashlytics' BreadcrumbAnalyticsEventReceiver logger side (R8 short name tc.c): logs analytics events through its logger.
package tc;

public class c_2 {
    public final d4.b_2 logger;

    public c_2(d4.b_2 logger) {
        this.logger = logger;
    }
}
