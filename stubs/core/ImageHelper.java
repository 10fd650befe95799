// Stands in for the injected ImageHelper of a Dagger-built screen, imported from a made-up package.
package core;

public interface ImageHelper {
}
