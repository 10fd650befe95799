// Stands in for a Play services store's default configuration (imported from package store).
package store;

public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
