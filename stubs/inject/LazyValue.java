// Stands in for dagger.Lazy (Dagger is not served), imported from a made-up package: get() gives the value, made once.
package inject;

public interface LazyValue {
    Object get();
}
