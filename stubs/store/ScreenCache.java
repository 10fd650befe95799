// Stands in for transport-runtime's client-health-metrics loader, imported from a made-up package: load() reads the stored value.
package store;

public interface ScreenCache {
    Object load();
}
