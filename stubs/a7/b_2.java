// Stands in for com.google.android.exoplayer2.analytics.AnalyticsListener (R8 short name a7.b); a_2 is its EventTime.
package a7;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface b_2 {

    void k1();

    void s0(a_2 eventTime);

    void C0();

    void R0();

    void Q0();

    void k0(a_2 eventTime, PlaybackException error);

    void M0(a_2 eventTime, String decoderName);

    void g0(a_2 eventTime, b8.l_2 mediaLoadData);

    final class a_2 {
        public final AnalyticsListener.EventTime eventTime;

        public a_2(AnalyticsListener.EventTime eventTime) {
            this.eventTime = eventTime;
        }
    }
}
