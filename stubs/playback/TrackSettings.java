// Stands in for ExoPlayer's TrackSelectionParameters, imported from a made-up package: the same stand-in as s8.k_2.
package playback;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public class TrackSettings extends s8.k_2 {
    public TrackSettings(TrackSelectionParameters parameters) {
        super(parameters);
    }
}
