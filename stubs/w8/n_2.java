// Stands in for com.google.android.exoplayer2.video.VideoSize (R8 short name w8.n).
package w8;

import com.google.android.exoplayer2.video.VideoSize;

public final class n_2 {
    public final VideoSize videoSize;

    public n_2(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
