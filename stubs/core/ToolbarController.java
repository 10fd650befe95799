// Stands in for the injected ToolbarController of a Dagger-built screen, imported from a made-up package.
package core;

public interface ToolbarController {
}
