package app.ui.adapter;

import functions.NoArgFunction;
import lambdas.LambdaBase;

public final class BlogListDifferFactory extends LambdaBase implements NoArgFunction {
    public static final BlogListDifferFactory INSTANCE = new BlogListDifferFactory();
    public BlogListDifferFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new BlogDiffCallback();
    }
}
