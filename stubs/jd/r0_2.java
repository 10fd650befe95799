// Stands in for Firebase Realtime Database's WriteTree (R8 short name jd.r0; not served): a the visible writes;
// a(path, serverCache, excluded ids, hidden) lays the writes below a path over the server cache.
package jd;

import java.util.List;

public final class r0_2 {
    public b_2 a = b_2.EMPTY;

    public rd.n_2 a(j_2 path, rd.n_2 completeServerCache, List<Long> writeIdsToExclude, boolean includeHiddenWrites) {
        b_2 merge = a.k(path);
        if (merge.isEmpty()) {
            return completeServerCache;
        }
        if (completeServerCache == null && !merge.p(new j_2())) {
            return null;
        }
        return merge.h(completeServerCache != null ? completeServerCache : rd.g_2.A);
    }
}
