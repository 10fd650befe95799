// Stands in for Firebase Realtime Database's TokenProvider (R8 short name jd.n0; the database is not served): b_2 is its token change listener.
package jd;

public interface n0_2 {
    interface b_2 {
        void a(String token);
    }
}
