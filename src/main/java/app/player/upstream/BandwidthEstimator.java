package app.player.upstream;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class BandwidthEstimator {

    public static final class Builder {
        public final DefaultBandwidthMeter.Builder builder;

        public Builder(Context context) {
            this.builder = new DefaultBandwidthMeter.Builder(context);
        }

        public DefaultBandwidthMeter build() {
            return builder.build();
        }
    }
}
