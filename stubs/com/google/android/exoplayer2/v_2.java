// Stands in for com.google.android.exoplayer2.PlaybackParameters (R8 short name exoplayer2.v).
package com.google.android.exoplayer2;

public final class v_2 {
    public final PlaybackParameters parameters;

    public v_2(float speed) {
        this.parameters = new PlaybackParameters(speed);
    }
}
