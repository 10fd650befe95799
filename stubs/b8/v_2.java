// Stands in for com.google.android.exoplayer2.source.ProgressiveMediaSource (R8 short name b8.v): wraps the one its Factory makes.
package b8;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public class v_2 extends WrappingMediaSource implements o_2 {

    public v_2(q mediaItem, DataSource.Factory dataSourceFactory, t_2.a_2 extractorFactory,
               DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
               int continueLoadingCheckIntervalBytes) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager,
                loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes).createMediaSource(mediaItem.mediaItem));
    }
}
