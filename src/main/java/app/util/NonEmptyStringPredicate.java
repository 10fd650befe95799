/*
 * Shared stateless predicate that passes strings longer than zero; null or non-String input
 * throws.
 */
package app.util;

import java.util.function.Predicate;

public final class NonEmptyStringPredicate implements Predicate {
    public static final NonEmptyStringPredicate NON_EMPTY = new NonEmptyStringPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((String) obj).length() > 0;
    }
}
