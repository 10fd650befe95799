package app.ui.adapter;

import functions.Function0;
import lambdas.Lambda;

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
