// Stands in for Firebase Realtime Database's ImmutableTree (R8 short name md.c; not served): w the value at this point,
// x the children by key.
package md;

import java.util.Map;
import java.util.TreeMap;

public final class c_2 {
    public final Object w;
    public final TreeMap<rd.b_2, c_2> children;
    public final Iterable<Map.Entry<rd.b_2, c_2>> x;

    public c_2(Object value, TreeMap<rd.b_2, c_2> children) {
        this.w = value;
        this.children = children;
        this.x = children.entrySet();
    }

    public c_2 child(rd.b_2 key) {
        return children.get(key);
    }
}
