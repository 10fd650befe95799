// Stands in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (R8 short name s8.e), with its Parameters c_2, AudioTrackInfo f_2 and TrackInfo factory g_2.a_2.
package s8;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.List;

public class e extends DefaultTrackSelector {

    public e(Context context) {
        super(context);
    }

    public static final class c_2 {
        public final DefaultTrackSelector.Parameters parameters;

        public c_2(DefaultTrackSelector.Parameters parameters) {
            this.parameters = parameters;
        }
    }

    public static class g_2 {
        public final int a;
        public final b8.d0_2 b;
        public final int c;
        public final Format d;

        public g_2(int rendererIndex, b8.d0_2 trackGroup, int trackIndex) {
            this.a = rendererIndex;
            this.b = trackGroup;
            this.c = trackIndex;
            this.d = trackGroup.group.getFormat(trackIndex);
        }

        public interface a_2 {
            List a(int rendererIndex, b8.d0_2 trackGroup, int[] formatSupports);
        }
    }

    public static final class f_2 extends g_2 {
        public final c_2 e;
        public final int f;
        public final String g;

        public f_2(int rendererIndex, b8.d0_2 trackGroup, int trackIndex, c_2 parameters, int formatSupport, String preferredLanguage) {
            super(rendererIndex, trackGroup, trackIndex);
            this.e = parameters;
            this.f = formatSupport;
            this.g = preferredLanguage;
        }
    }
}
