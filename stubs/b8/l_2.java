// Stands in for com.google.android.exoplayer2.source.MediaLoadData (R8 short name b8.l).
package b8;

import com.google.android.exoplayer2.source.MediaLoadData;

public final class l_2 {
    public final MediaLoadData data;

    public l_2(MediaLoadData data) {
        this.data = data;
    }
}
