/*
 * Logs the outcome of a security provider install at error level, appending the integer passed to
 * a when the install fails.
 */
package app.ui.listeners;

import android.util.Log;

public final class SslProviderInstallCallback implements fa.a_2.a_3 {
    @Override
    public void a(int i) {
        Log.e("SSLFix", "New security provider install failed." + i);
    }

    @Override
    public void b() {
        Log.e("SSLFix", "New security provider installed.");
    }
}
