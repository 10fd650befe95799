// Stands in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (R8 short name u8.m) and its Builder b_2.
package u8;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

public class m_2 implements BandwidthMeter {
    public final DefaultBandwidthMeter meter;

    public m_2(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public long getTimeToFirstByteEstimateUs() {
        return meter.getTimeToFirstByteEstimateUs();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter;
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }

    public static final class b_2 {
        public final DefaultBandwidthMeter.Builder builder;

        public b_2(Context context) {
            this.builder = new DefaultBandwidthMeter.Builder(context);
        }

        public m_2 a() {
            return new m_2(builder.build());
        }
    }
}
