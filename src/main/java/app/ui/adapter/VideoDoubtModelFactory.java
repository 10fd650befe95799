/*
 * No-argument Kotlin function kept as a single INSTANCE; each invoke returns a new
 * VideoDoubtDiffCallback, which VideoDoubtAdapter obtains through a Lazy.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoDoubtModelFactory extends Lambda implements Function0 {
    public static final VideoDoubtModelFactory INSTANCE = new VideoDoubtModelFactory();

    public VideoDoubtModelFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VideoDoubtDiffCallback();
    }
}
