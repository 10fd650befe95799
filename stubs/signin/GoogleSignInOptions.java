// Stands in for Play services' GoogleSignInOptions under R8's short member names: G the default sign-in options, H..K the
// email, openid, games-lite and games scopes, x..F the option fields. The options the caller assembles are built by the
// served GoogleSignInOptions.Builder and kept in options. The served class keeps its hosted domain private, so D is only
// known for options built here.
package signin;

import android.accounts.Account;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope H = new Scope(Scopes.EMAIL);
    public static final Scope I = new Scope(Scopes.OPEN_ID);
    public static final Scope J = new Scope(Scopes.GAMES_LITE);
    public static final Scope K = new Scope(Scopes.GAMES);
    public static final GoogleSignInOptions G = new GoogleSignInOptions(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);

    public final com.google.android.gms.auth.api.signin.GoogleSignInOptions options;
    public final ArrayList<Scope> x;
    public final Account y;
    public final boolean z;
    public final boolean A;
    public final boolean B;
    public final String C;
    public final String D;
    public final ArrayList<SignInExtension> E;
    public final String F;

    private GoogleSignInOptions(com.google.android.gms.auth.api.signin.GoogleSignInOptions options) {
        this.options = options;
        this.x = options.getScopes();
        this.y = options.getAccount();
        this.z = options.isIdTokenRequested();
        this.A = options.isServerAuthCodeRequested();
        this.B = options.isForceCodeForRefreshToken();
        this.C = options.getServerClientId();
        this.D = null;
        this.E = new ArrayList<>();
        for (GoogleSignInOptionsExtensionParcelable extension : options.getExtensions()) {
            this.E.add(new SignInExtension(extension.getType()));
        }
        this.F = options.getLogSessionId();
    }

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map<Integer, SignInExtension> extensions, String logSessionId) {
        com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder builder = new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder();
        for (Scope scope : scopes) {
            builder.requestScopes(scope);
        }
        if (account != null) {
            builder.setAccountName(account.name);
        }
        if (idTokenRequested) {
            builder.requestIdToken(serverClientId);
        }
        if (serverAuthCodeRequested) {
            builder.requestServerAuthCode(serverClientId, forceCodeForRefreshToken);
        }
        if (hostedDomain != null) {
            builder.setHostedDomain(hostedDomain);
        }
        if (logSessionId != null) {
            builder.setLogSessionId(logSessionId);
        }
        this.options = builder.build();
        this.x = new ArrayList<>(scopes);
        this.y = account;
        this.z = idTokenRequested;
        this.A = serverAuthCodeRequested;
        this.B = forceCodeForRefreshToken;
        this.C = serverClientId;
        this.D = hostedDomain;
        this.E = new ArrayList<>(extensions.values());
        this.F = logSessionId;
    }

    public static Map<Integer, SignInExtension> A0(List<SignInExtension> extensions) {
        Map<Integer, SignInExtension> map = new HashMap<>();
        if (extensions != null) {
            for (SignInExtension extension : extensions) {
                map.put(extension.getType(), extension);
            }
        }
        return map;
    }
}
