// Stands in for com.google.common.base.Predicate (R8 short name ac.k).
package ac;

import com.google.common.base.Predicate;

public interface k_2<T> extends Predicate<T> {
}
