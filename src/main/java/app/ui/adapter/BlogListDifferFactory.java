/*
 * Supplies a fresh BlogDiffCallback each time it is invoked, as a no-argument Kotlin function that
 * BlogListAdapter hands to lazy.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlogListDifferFactory extends Lambda implements Function0 {
    public static final BlogListDifferFactory INSTANCE = new BlogListDifferFactory();
    public BlogListDifferFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlogDiffCallback();
    }
}
