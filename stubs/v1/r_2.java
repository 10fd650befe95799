// Stands in for Crashlytics' BreadcrumbAnalyticsEventReceiver (R8 short name v1.r, an R8-merged class, kind given): keeps the breadcrumb handlers registered with q.
package v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class r_2 implements uc.b_2 {
    public final int kind;
    public final List<uc.a_2> handlers = new CopyOnWriteArrayList<>();

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void q(uc.a_2 handler) {
        handlers.add(handler);
    }
}
