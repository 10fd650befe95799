/*
 * Logs at debug level whether installing a new security provider succeeded, with the error code on
 * failure, and does nothing else.
 */
package app.ui.listeners;

import securityprovider.ProviderInstaller;
import timber.log.Timber;

public final class SecurityProviderInstallListener implements ProviderInstaller.InstallListener {
    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent intent) {
        Timber.d("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void onProviderInstalled() {
        Timber.d("New security provider installed.");
    }
}
