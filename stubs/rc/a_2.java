// Stands in for Crashlytics' AnalyticsDeferredProxy (R8 short name rc.a): the event logger a, the breadcrumb source b and the handlers c waiting for it.
package rc;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public tc.c_2 a;
    public uc.b_2 b = new uc.c_2();
    public final List<uc.a_2> c = new ArrayList<>();
}
