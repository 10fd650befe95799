// Stands in for Firebase Realtime Database's ChildKey (R8 short name rd.b; the database is not served): a child's name.
package rd;

public final class b_2 implements Comparable<b_2> {
    public final String w;

    public b_2(String key) {
        this.w = key;
    }

    @Override
    public int compareTo(b_2 other) {
        return w.compareTo(other.w);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).w.equals(w);
    }

    @Override
    public int hashCode() {
        return w.hashCode();
    }

    @Override
    public String toString() {
        return w;
    }
}
