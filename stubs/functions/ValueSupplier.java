// Stands in for Kotlin's kotlin.jvm.functions.Function0 under R8's merged name.
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier<R> extends Function0<R> {
}
