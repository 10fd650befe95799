// Stands in for Firebase Auth's zzahn token response (R8-renamed): the id token, the refresh token and when the id token runs out.
package auth;

public class AuthTokenData {
    public String idToken;
    public String refreshToken;
    public long expiresAt;

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expiresAt;
    }
}
