/*
 * Hands the DefaultDrmSessionManager received at construction to d7.d_2 callers in the streaming
 * player, returning that one instance for any media item passed to a.
 */
package app.ui.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmSessionProvider
        implements d7.d_2 {
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.drmSessionManager = defaultDrmSessionManager;
    }

    // Always hands out the same prepared session manager.
    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager a(com.google.android.exoplayer2.q mediaItem) {
        DefaultDrmSessionManager defaultDrmSessionManager = this.drmSessionManager;
        int marker = StreamingActivity.INIT_MARKER;
        return defaultDrmSessionManager;
    }
}
