/*
 * A no-argument function whose invoke returns a new SocialHelpDiffCallback on each call; its
 * single INSTANCE serves as the lazy initializer for SocialHelpAdapter's diff callback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SocialHelpCallbackFactory extends Lambda implements Function0 {
    public static final SocialHelpCallbackFactory INSTANCE = new SocialHelpCallbackFactory();

    public SocialHelpCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialHelpDiffCallback();
    }
}
