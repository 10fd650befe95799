// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (R8 short name oe.b); a_2 is its Builder, a the minimum fetch interval in seconds.
package oe;

public class b_2 {
    public final long a;

    public b_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        public long a = 43200L;
    }
}
