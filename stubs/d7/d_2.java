// Stands in for com.google.android.exoplayer2.drm.DrmSessionManagerProvider (R8 short name d7.d): a(item) gives the session manager for a media item.
package d7;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.q;

public interface d_2 extends DrmSessionManagerProvider {
    DrmSessionManager a(q mediaItem);

    @Override
    default DrmSessionManager get(MediaItem mediaItem) {
        return a(new q(mediaItem));
    }
}
