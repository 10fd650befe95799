package app.ui.adapter;

import ck.Function0;
import dk.Lambda;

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
