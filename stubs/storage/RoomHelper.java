// Stands in for the injected Room database helper of a Dagger-built screen, imported from a made-up package.
package storage;

public interface RoomHelper {
}
