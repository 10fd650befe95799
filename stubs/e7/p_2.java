// Stands in for com.google.android.exoplayer2.extractor.FlacStreamMetadata (R8 short name e7.p).
package e7;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

public final class p_2 {
    public final FlacStreamMetadata metadata;

    public p_2(FlacStreamMetadata metadata) {
        this.metadata = metadata;
    }

    public long f(long timeUs) {
        return metadata.getSampleNumber(timeUs);
    }
}
