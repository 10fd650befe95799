package app.ui.adapter;

import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class SocialLinksAdapterFactory extends LambdaBase implements NoArgFunction {
    public static final SocialLinksAdapterFactory INSTANCE = new SocialLinksAdapterFactory();

    public SocialLinksAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
