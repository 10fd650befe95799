// Stands in for com.google.android.exoplayer2.mediacodec.MediaCodecInfo (R8 short name mediacodec.d).
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.n_2;

public final class d_2 {
    public final MediaCodecInfo info;

    public d_2(MediaCodecInfo info) {
        this.info = info;
    }

    public boolean e(n_2 format) throws MediaCodecUtil.DecoderQueryException {
        return info.isFormatSupported(format.format);
    }
}
