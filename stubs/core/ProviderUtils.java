// Stands in for the injected ProviderUtils of a Dagger-built screen, imported from a made-up package.
package core;

public interface ProviderUtils {
}
