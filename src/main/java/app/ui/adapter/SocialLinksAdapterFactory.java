/*
 * Provides the diff callback for SocialLinksAdapter's lazy as a shared, zero-argument Kotlin
 * function whose every invoke returns a new SocialLinksDiffCallback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialLinksAdapterFactory extends Lambda implements Function0 {
    public static final SocialLinksAdapterFactory INSTANCE = new SocialLinksAdapterFactory();

    public SocialLinksAdapterFactory() {
        // The 0 is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
