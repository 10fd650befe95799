package credential;

/** Exposes the id of an auth provider. */
public interface ProviderInfo {
    /**
     * UserAccount implements this interface, so every account also reports a provider id.
     */
    String getProviderId();
}
