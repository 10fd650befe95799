// Stands in for Dagger's DoubleCheck.lazy (Dagger is not served), imported from a made-up package: the provider is asked
// once, on the first get(), and its value kept.
package inject;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue lazy(InstanceSource source) {
        return new LazyValue() {
            private final Object lock = new Object();
            private boolean made;
            private Object value;

            @Override
            public Object get() {
                synchronized (lock) {
                    if (!made) {
                        value = source.get();
                        made = true;
                    }
                    return value;
                }
            }
        };
    }
}
