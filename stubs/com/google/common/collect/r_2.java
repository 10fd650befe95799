// Stands in for com.google.common.collect.ImmutableList (R8 short name collect.r): u(array, length) and F(element) make one.
package com.google.common.collect;

import java.util.Arrays;

public final class r_2 {

    public static <E> ImmutableList<E> u(Object[] elements, int length) {
        @SuppressWarnings("unchecked")
        E[] copy = (E[]) Arrays.copyOf(elements, length);
        return ImmutableList.copyOf(copy);
    }

    public static <E> ImmutableList<E> F(E element) {
        return ImmutableList.of(element);
    }
}
