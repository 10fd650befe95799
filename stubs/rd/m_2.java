// Stands in for Firebase Realtime Database's NamedNode (R8 short name rd.m; not served): a the name, b the node.
package rd;

public final class m_2 {
    public final b_2 a;
    public final n_2 b;

    public m_2(b_2 name, n_2 node) {
        this.a = name;
        this.b = node;
    }
}
