// Stands in for Crashlytics' BlockingAnalyticsEventLogger (R8 short name d4.b, an R8-merged class, kind given): logs through the analytics connector.
package d4;

public class b_2 {
    public final jc.a_2 connector;
    public final int kind;

    public b_2(jc.a_2 connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
