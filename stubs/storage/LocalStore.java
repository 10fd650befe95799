// Stands in for datatransport's EventStore as the job scheduler takes it, imported from a made-up package.
package storage;

public interface LocalStore {
}
