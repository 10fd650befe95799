// Stands in for ExoPlayer's DefaultHlsPlaylistTracker (R8 short name hls.playlist.a); b_2 is its MediaPlaylistBundle:
// E is the pending-load flag, c(uri) loads the media playlist now through the tracker's public refresh.
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

public class a_2 {
    public final DefaultHlsPlaylistTracker tracker;

    public a_2(DefaultHlsPlaylistTracker tracker) {
        this.tracker = tracker;
    }

    public final class b_2 {
        public final Uri w;
        public boolean E;

        public b_2(Uri playlistUrl) {
            this.w = playlistUrl;
        }

        public void c(Uri loadUri) {
            tracker.refreshPlaylist(loadUri);
        }
    }
}
