// Stands in for androidx.arch.core.util.Function (R8 short name o.a).
package o;

import androidx.arch.core.util.Function;

public interface a_2<I, O> extends Function<I, O> {
}
