// Stands in for Play services' ProviderInstaller listener type under R8's merged name.
package securityprovider;

public final class ProviderInstaller {

    private ProviderInstaller() {
    }

    public interface InstallListener extends com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {
    }
}
