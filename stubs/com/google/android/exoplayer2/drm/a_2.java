// Stands in for com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider (R8 short name drm.a).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.q;

public class a_2 {
    public final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmSessionManager a(q mediaItem) {
        return provider.get(mediaItem.mediaItem);
    }
}
