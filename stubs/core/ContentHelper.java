// Stands in for the injected ContentHelper of a Dagger-built screen, imported from a made-up package.
package core;

public interface ContentHelper {
}
