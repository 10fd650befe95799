// Stands in for com.google.android.exoplayer2.upstream.DefaultAllocator (R8 short name u8.k), made as the player's default.
package u8;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class k_2 {
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
