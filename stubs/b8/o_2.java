// Stands in for com.google.android.exoplayer2.source.MediaSource (R8 short name b8.o).
package b8;

import com.google.android.exoplayer2.source.MediaSource;

public interface o_2 extends MediaSource {
}
