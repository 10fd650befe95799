// Stands in for Guava's com.google.common.base.Predicate under R8's merged name.
package functions;

import com.google.common.base.Predicate;

public interface Predicate2<T> extends Predicate<T> {
}
