// Stands in for com.google.common.collect.Iterables (R8 short name collect.z): f finds the first element matching, its b() gives it or null.
package com.google.common.collect;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;

public final class z {

    public static <T> Found<T> f(Iterable<T> iterable, Predicate<? super T> predicate) {
        return new Found<>(Iterables.tryFind(iterable, predicate));
    }

    public static final class Found<T> {
        public final Optional<T> optional;

        public Found(Optional<T> optional) {
            this.optional = optional;
        }

        public T b() {
            return optional.orNull();
        }
    }
}
