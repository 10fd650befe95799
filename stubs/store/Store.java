// Stands in for datatransport's EventStore as the Uploader takes it, imported from a made-up package.
package store;

public interface Store {
}
