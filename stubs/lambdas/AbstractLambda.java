// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under R8's merged name.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class AbstractLambda<R> extends Lambda<R> {

    public AbstractLambda(int arity) {
        super(arity);
    }
}
