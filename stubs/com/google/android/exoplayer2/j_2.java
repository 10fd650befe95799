// Stands in for com.google.android.exoplayer2.ExoPlayer (R8 short name exoplayer2.j): a player built by b_2, its Builder.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class j_2 extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

    public j_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    public static final class b_2 {
        public final ExoPlayer.Builder builder;

        public b_2(Context context) {
            this.builder = new ExoPlayer.Builder(context);
        }

        public b_2 b(BandwidthMeter bandwidthMeter) {
            builder.setBandwidthMeter(bandwidthMeter);
            return this;
        }

        public b_2 c(LoadControl loadControl) {
            builder.setLoadControl(loadControl);
            return this;
        }

        public j_2 a() {
            return new k_2(builder.build());
        }
    }
}
