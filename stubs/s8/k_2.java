// Stands in for com.google.android.exoplayer2.trackselection.TrackSelectionParameters (R8 short name s8.k); a_2 is its Builder.
package s8;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public class k_2 {
    public final TrackSelectionParameters parameters;

    public k_2(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public a_2 a() {
        return new a_2(parameters.buildUpon());
    }

    public static final class a_2 {
        public final TrackSelectionParameters.Builder builder;

        public a_2(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        public a_2 b(int trackType) {
            builder.clearOverridesOfType(trackType);
            return this;
        }

        public a_2 h(int trackType) {
            builder.setTrackTypeDisabled(trackType, false);
            return this;
        }

        public a_2 f(TrackSelectionOverride override) {
            builder.setOverrideForType(override);
            return this;
        }

        public k_2 a() {
            return new k_2(builder.build());
        }
    }
}
