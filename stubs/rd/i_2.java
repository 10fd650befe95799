// Stands in for Firebase Realtime Database's IndexedNode (R8 short name rd.i; not served): w is the node.
package rd;

public final class i_2 {
    public final n_2 w;

    public i_2(n_2 node) {
        this.w = node;
    }
}
