package app.playback;

import com.google.android.exoplayer2.e0_2;
import com.google.android.exoplayer2.source.MediaSource;

public class PlaybackState extends z6.d0_2 {
    public final e0_2 timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackState(e0_2 timeline, MediaSource.MediaPeriodId periodId, long requestedPositionUs, long positionUs,
                         int playbackState, boolean playWhenReady, int playbackSuppressionReason) {
        super(playbackState, playWhenReady, playbackSuppressionReason);
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
