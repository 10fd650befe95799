// Stands in for Kotlin's lazy(initializer) (kotlin.LazyKt) under R8's merged name.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyUtils {

    private LazyUtils() {
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
