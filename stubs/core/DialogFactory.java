// Stands in for the injected DialogFactory of a Dagger-built screen, imported from a made-up package.
package core;

public interface DialogFactory {
}
