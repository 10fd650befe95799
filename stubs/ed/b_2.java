// Stands in for Firebase Installations' InstallationTokenResult (R8 short name ed.b): the auth token and when it runs out.
package ed;

public class b_2 {
    public final String token;
    public final long tokenExpirationTimestamp;

    public b_2(String token, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    }

    public String getToken() {
        return token;
    }
}
