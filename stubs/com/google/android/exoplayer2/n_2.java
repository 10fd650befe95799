// Stands in for com.google.android.exoplayer2.Format (R8 short name exoplayer2.n).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class n_2 {
    public final Format format;
    public final DrmInitData K;

    public n_2(Format format) {
        this.format = format;
        this.K = format.drmInitData;
    }
}
