/*
 * Builds and caches sign-in options derived from the GoogleSignInOptions.G preset with this app's
 * web client id. The first getSignInOptions call copies the preset's scopes, account and other
 * settings, adjusts the scope set and stores the result in signInOptions. Later calls return that
 * same object and ignore their context.
 */
package app.util;

import android.accounts.Account;
import android.content.Context;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import signin.SignInExtension;

public final class GoogleSignInHelper {
    public static GoogleSignInHelper instance;
    public GoogleSignInOptions signInOptions;

    public final GoogleSignInOptions getSignInOptions(Context context) {
        if (this.signInOptions == null) {
            GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.G;
            new HashSet<>();
            new HashMap<>();
            Objects.requireNonNull(googleSignInOptions, "null reference");
            HashSet<Scope> scopes = new HashSet<>(googleSignInOptions.x);
            boolean serverAuthCodeRequested = googleSignInOptions.A;
            boolean forceCodeForRefreshToken = googleSignInOptions.B;
            String serverClientId = googleSignInOptions.C;
            Account account = googleSignInOptions.y;
            String hostedDomain = googleSignInOptions.D;
            Map<Integer, SignInExtension> extensions = GoogleSignInOptions.A0(googleSignInOptions.E);
            String logSessionId = googleSignInOptions.F;
            // The client id always comes from the default_web_client_id resource; the preset's
            // serverClientId may only be null or that same value, as the check below states.
            String string = context.getString(R.string.default_web_client_id);
            j9.p_2.e(string);
            j9.p_2.b(serverClientId == null || serverClientId.equals(string), "two different server client ids provided");
            scopes.add(GoogleSignInOptions.H);
            if (scopes.contains(GoogleSignInOptions.K)) {
                Scope scope = GoogleSignInOptions.J;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.I);
            }
            // Apart from the reworked scopes, the resource client id and the literals 3 and true,
            // every argument is a value copied from the preset.
            this.signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, string, hostedDomain, extensions, logSessionId);
        }
        return this.signInOptions;
    }
}
