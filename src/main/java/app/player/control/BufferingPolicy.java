package app.player.control;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;

import app.player.upstream.BufferAllocator;

public final class BufferingPolicy {

    public static final class Builder {
        public final DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();

        public Builder setAllocator(BufferAllocator allocator) {
            builder.setAllocator(allocator.allocator);
            return this;
        }

        public Builder setBufferDurationsMs() {
            builder.setBufferDurationsMs(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
            return this;
        }

        public Builder setTargetBufferBytes() {
            builder.setTargetBufferBytes(C.LENGTH_UNSET);
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds() {
            builder.setPrioritizeTimeOverSizeThresholds(true);
            return this;
        }

        public DefaultLoadControl build() {
            return builder.build();
        }
    }
}
