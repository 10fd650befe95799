// Stands in for Firebase Realtime Database's CompoundWrite (R8 short name jd.b; not served): w the tree of written nodes;
// n(path) the complete node written at or above a path, p(path) whether there is one, k(path) the writes below a path,
// h(node) the writes laid over a node.
package jd;

import java.util.Map;
import java.util.TreeMap;

public final class b_2 {
    public static final b_2 EMPTY = new b_2(new md.c_2(null, new TreeMap<>()));

    public final md.c_2 w;

    public b_2(md.c_2 tree) {
        this.w = tree;
    }

    public boolean isEmpty() {
        return w.w == null && w.children.isEmpty();
    }

    public rd.n_2 n(j_2 path) {
        md.c_2 tree = w;
        for (int i = 0; i < path.w.size(); i++) {
            if (tree.w != null) {
                return ((rd.n_2) tree.w).D(new j_2(path.w.subList(i, path.w.size()).toArray(new rd.b_2[0])));
            }
            tree = tree.child(path.w.get(i));
            if (tree == null) {
                return null;
            }
        }
        return (rd.n_2) tree.w;
    }

    public boolean p(j_2 path) {
        return n(path) != null;
    }

    public b_2 k(j_2 path) {
        if (path.w.isEmpty()) {
            return this;
        }
        rd.n_2 shadowing = n(path);
        if (shadowing != null) {
            return new b_2(new md.c_2(shadowing, new TreeMap<>()));
        }
        md.c_2 tree = w;
        for (rd.b_2 key : path.w) {
            tree = tree.child(key);
            if (tree == null) {
                return EMPTY;
            }
        }
        return new b_2(tree);
    }

    public rd.n_2 h(rd.n_2 node) {
        return apply(w, node);
    }

    private static rd.n_2 apply(md.c_2 tree, rd.n_2 node) {
        if (tree.w != null) {
            return (rd.n_2) tree.w;
        }
        rd.n_2 result = node;
        for (Map.Entry<rd.b_2, md.c_2> child : tree.children.entrySet()) {
            result = result.l0(child.getKey(), apply(child.getValue(), node.E(child.getKey())));
        }
        return result;
    }
}
