// Stands in for com.google.android.exoplayer2.MediaMetadata (R8 short name exoplayer2.r).
package com.google.android.exoplayer2;

public final class r_2 {
    public final MediaMetadata metadata;

    public r_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
