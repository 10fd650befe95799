// Stands in for Firebase Realtime Database's CacheNode (R8 short name od.a; not served): a the indexed node, b whether it
// is fully initialized, c whether it is filtered; a(key) tells whether the cache is complete for that child.
package od;

public final class a_2 {
    public final rd.i_2 a;
    public final boolean b;
    public final boolean c;

    public a_2(rd.i_2 node, boolean fullyInitialized, boolean filtered) {
        this.a = node;
        this.b = fullyInitialized;
        this.c = filtered;
    }

    public boolean a(rd.b_2 key) {
        return (b && !c) || a.w.E(key) != rd.g_2.A;
    }
}
