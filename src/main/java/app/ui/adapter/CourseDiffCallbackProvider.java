/*
 * Supplies CourseDiffCallback instances as a Kotlin zero-argument function, so that LazyKt.lazy
 * can build the callback on first use. INSTANCE is shared, and each invoke call returns a new
 * callback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDiffCallbackProvider
extends Lambda<CourseDiffCallback>
implements Function0<CourseDiffCallback> {
    public static final CourseDiffCallbackProvider INSTANCE = new CourseDiffCallbackProvider();

    public CourseDiffCallbackProvider() {
        super(0);
    }

    @Override
    public final CourseDiffCallback invoke() {
        return new CourseDiffCallback();
    }
}
