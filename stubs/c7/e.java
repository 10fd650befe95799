// Stands in for com.google.android.exoplayer2.decoder.DecoderCounters (R8 short name c7.e).
package c7;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class e {
    public final DecoderCounters counters;

    public e(DecoderCounters counters) {
        this.counters = counters;
    }
}
