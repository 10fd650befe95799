package app.player.selection;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class TrackSelectionHelper {
    public final DefaultTrackSelector trackSelector;

    public TrackSelectionHelper(Context context) {
        this.trackSelector = new DefaultTrackSelector(context);
    }
}
