// Stands in for Firebase Realtime Database's Node (R8 short name rd.n; not served): Z() is isLeafNode, E(key) the
// immediate child, D(path) the child at a path, l0(key, node) a copy with one immediate child replaced; iterating gives
// the named children.
package rd;

public interface n_2 extends Iterable<m_2> {
    boolean Z();

    n_2 E(b_2 key);

    n_2 D(jd.j_2 path);

    n_2 l0(b_2 key, n_2 node);
}
