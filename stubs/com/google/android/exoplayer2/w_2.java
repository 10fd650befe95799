// Stands in for com.google.android.exoplayer2.Player (R8 short name exoplayer2.w); c_2 is its Listener, each short name handing on to the Listener method.
package com.google.android.exoplayer2;

import java.util.List;

public interface w_2 extends Player {

    default s8.k_2 T() {
        return new s8.k_2(getTrackSelectionParameters());
    }

    default void F(s8.k_2 parameters) {
        setTrackSelectionParameters(parameters.parameters);
    }

    interface c_2 extends Player.Listener {

        default void Z4(boolean isPlaying) {
            onIsPlayingChanged(isPlaying);
        }

        default void J1(r_2 mediaMetadata) {
            onMediaMetadataChanged(mediaMetadata.metadata);
        }

        default void Z0(r_2 playlistMetadata) {
            onPlaylistMetadataChanged(playlistMetadata.metadata);
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        default void O(List cues) {
            onCues(cues);
        }

        default void A(r7.a_2 cueGroup) {
            onCues(cueGroup.cueGroup);
        }

        default void n(w8.n_2 videoSize) {
            onVideoSizeChanged(videoSize.videoSize);
        }

        default void a2(s8.k_2 parameters) {
            onTrackSelectionParametersChanged(parameters.parameters);
        }
    }
}
