// Stands in for com.google.android.exoplayer2.audio.AudioRendererEventListener (R8 short name audio.b); a_2 is its EventDispatcher.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

public interface b_2 extends AudioRendererEventListener {

    default void x(String decoderName) {
        onAudioDecoderReleased(decoderName);
    }

    default void w(c7.e counters) {
        onAudioDisabled(counters.counters);
    }

    default void S(Exception audioSinkError) {
        onAudioSinkError(audioSinkError);
    }

    final class a_2 {
        public final Handler a;
        public final b_2 b;

        public a_2(Handler handler, b_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
