// Stands in for a Play services provider's default configuration (imported from package provider).
package provider;

public final class ProviderConfig {
    public static final ProviderConfig DEFAULT = new ProviderConfig();
}
