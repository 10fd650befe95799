// Stands in for Crashlytics' CrashlyticsAnalyticsListener (R8 short name rc.b): the event logger a and breadcrumb receiver b it passes events to.
package rc;

public class b_2 implements jc.a_2.b_2 {
    public tc.c_2 a;
    public v1.r_2 b;
}
