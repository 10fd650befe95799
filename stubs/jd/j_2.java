// Stands in for Firebase Realtime Database's Path (R8 short name jd.j; not served): w the keys from the root, h(key) and
// f(path) the child paths.
package jd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class j_2 {
    public final List<rd.b_2> w;

    public j_2(rd.b_2... keys) {
        this.w = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(keys)));
    }

    private j_2(List<rd.b_2> keys) {
        this.w = Collections.unmodifiableList(keys);
    }

    public j_2 h(rd.b_2 key) {
        List<rd.b_2> keys = new ArrayList<>(w);
        keys.add(key);
        return new j_2(keys);
    }

    public j_2 f(j_2 path) {
        List<rd.b_2> keys = new ArrayList<>(w);
        keys.addAll(path.w);
        return new j_2(keys);
    }

    public j_2 popFront() {
        return new j_2(new ArrayList<>(w.subList(1, w.size())));
    }
}
