// Stands in for com.google.android.exoplayer2.PlaybackInfo (R8 short name z6.d0): the playing state a listener is told of.
package z6;

public class d0_2 {
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;

    public d0_2(int playbackState, boolean playWhenReady, int playbackSuppressionReason) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
    }
}
