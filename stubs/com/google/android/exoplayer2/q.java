// Stands in for com.google.android.exoplayer2.MediaItem (R8 short name exoplayer2.q); x is its local configuration, x.g the tag.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class q {
    public final MediaItem mediaItem;
    public final h_2 x;

    public q(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.x = mediaItem.localConfiguration == null ? null : new h_2(mediaItem.localConfiguration);
    }

    public static q a(Uri uri) {
        return new q(MediaItem.fromUri(uri));
    }

    public static final class h_2 {
        public final Uri a;
        public final Object g;

        public h_2(MediaItem.LocalConfiguration configuration) {
            this.a = configuration.uri;
            this.g = configuration.tag;
        }
    }
}
