package app.ui.listeners;

import securityprovider.ProviderInstaller;
import logging.Logger;

public final class SecurityProviderInstallListener implements ProviderInstaller.InstallListener {
    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent intent) {
        Logger.log("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void onProviderInstalled() {
        Logger.log("New security provider installed.");
    }
}
