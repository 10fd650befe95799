// Stands in for com.google.android.exoplayer2.source.ProgressiveMediaExtractor (R8 short name b8.t); a_2 is its Factory, making the bundled extractors.
package b8;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public interface t_2 extends ProgressiveMediaExtractor {

    interface a_2 extends ProgressiveMediaExtractor.Factory {
        @Override
        default ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
            return new BundledExtractorsAdapter(new e7.f_2());
        }
    }
}
