// Stands in for com.google.android.exoplayer2.source.TrackGroup (R8 short name b8.d0); w is its length.
package b8;

import com.google.android.exoplayer2.source.TrackGroup;

public final class d0_2 {
    public final TrackGroup group;
    public final int w;
    public final int y;

    public d0_2(TrackGroup group) {
        this.group = group;
        this.w = group.length;
        this.y = group.type;
    }
}
