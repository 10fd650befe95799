// Stands in for Firebase Realtime Database's ChildrenNode / LeafNode (R8 short name rd.g; not served): a node holding
// either a leaf value or named children; A is the empty node.
package rd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class g_2 implements n_2 {
    public static final g_2 A = new g_2(null, new TreeMap<>());

    public final Object value;
    public final TreeMap<b_2, n_2> children;

    public g_2(Object value, TreeMap<b_2, n_2> children) {
        this.value = value;
        this.children = children;
    }

    public static g_2 leaf(Object value) {
        return new g_2(value, new TreeMap<>());
    }

    @Override
    public boolean Z() {
        return value != null;
    }

    @Override
    public n_2 E(b_2 key) {
        n_2 child = children.get(key);
        return child != null ? child : A;
    }

    @Override
    public n_2 D(jd.j_2 path) {
        n_2 node = this;
        for (b_2 key : path.w) {
            node = node.E(key);
        }
        return node;
    }

    @Override
    public n_2 l0(b_2 key, n_2 node) {
        TreeMap<b_2, n_2> updated = new TreeMap<>(children);
        if (node == null || node == A) {
            updated.remove(key);
        } else {
            updated.put(key, node);
        }
        return updated.isEmpty() ? A : new g_2(null, updated);
    }

    public n_2 updateChild(jd.j_2 path, n_2 node) {
        if (path.w.isEmpty()) {
            return node;
        }
        b_2 front = path.w.get(0);
        n_2 child = E(front);
        n_2 updatedChild = child instanceof g_2 ? ((g_2) child).updateChild(path.popFront(), node) : node;
        return l0(front, updatedChild);
    }

    @Override
    public Iterator<m_2> iterator() {
        List<m_2> named = new ArrayList<>();
        for (Map.Entry<b_2, n_2> entry : children.entrySet()) {
            named.add(new m_2(entry.getKey(), entry.getValue()));
        }
        return named.iterator();
    }
}
