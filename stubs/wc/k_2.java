// Stands in for Crashlytics' UserMetadata (R8 short name wc.k): d holds the custom keys.
package wc;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class k_2 {
    public final a_2 d = new a_2();

    public static class a_2 {
        public final AtomicMarkableReference<b_2> a = new AtomicMarkableReference<>(new b_2(), false);

        public void b() {
            b_2 keys = a.getReference();
            a.set(keys, false);
        }
    }
}
