// Stands in for com.google.android.exoplayer2.video.VideoRendererEventListener (R8 short name w8.m); a_2 is its EventDispatcher.
package w8;

import android.os.Handler;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface m_2 extends VideoRendererEventListener {

    default void J(c7.e counters) {
        onVideoDisabled(counters.counters);
    }

    final class a_2 {
        public final Handler a;
        public final m_2 b;

        public a_2(Handler handler, m_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
