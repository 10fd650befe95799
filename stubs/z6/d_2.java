// Stands in for com.google.android.exoplayer2.DefaultLoadControl (R8 short name z6.d) and its Builder a_2.
package z6;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class d_2 extends DefaultLoadControl {

    public d_2(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
               int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                targetBufferBytes, prioritizeTimeOverSizeThresholds, DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    public static final class a_2 {
        public DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        public int minBufferMs = DEFAULT_MIN_BUFFER_MS;
        public int maxBufferMs = DEFAULT_MAX_BUFFER_MS;
        public int bufferForPlaybackMs = DEFAULT_BUFFER_FOR_PLAYBACK_MS;
        public int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
        public int targetBufferBytes = DEFAULT_TARGET_BUFFER_BYTES;
        public boolean prioritizeTimeOverSizeThresholds = DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS;

        public a_2 b(u8.k_2 allocator) {
            this.allocator = allocator.allocator;
            return this;
        }

        public a_2 c() {
            minBufferMs = DEFAULT_MIN_BUFFER_MS;
            maxBufferMs = DEFAULT_MAX_BUFFER_MS;
            bufferForPlaybackMs = DEFAULT_BUFFER_FOR_PLAYBACK_MS;
            bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
            return this;
        }

        public a_2 e() {
            targetBufferBytes = C.LENGTH_UNSET;
            return this;
        }

        public a_2 d() {
            prioritizeTimeOverSizeThresholds = true;
            return this;
        }

        public d_2 a() {
            return new d_2(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                    targetBufferBytes, prioritizeTimeOverSizeThresholds);
        }
    }
}
