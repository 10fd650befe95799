// Stands in for Firebase App Check's AppCheckTokenResult (R8 short name le.b; not served): a is the token.
package le;

public class b_2 {
    public final String a;

    public b_2(String token) {
        this.a = token;
    }
}
