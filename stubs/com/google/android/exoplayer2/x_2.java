// Stands in for com.google.android.exoplayer2.PlayerMessage (R8 short name exoplayer2.x).
package com.google.android.exoplayer2;

public final class x_2 {
    public final PlayerMessage message;

    public x_2(PlayerMessage message) {
        this.message = message;
    }
}
