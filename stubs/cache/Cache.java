// Stands in for datatransport's SynchronizationGuard as the Uploader takes it, imported from a made-up package.
package cache;

public interface Cache {
}
