// Stands in for the private session bookkeeping of ExoPlayer's DefaultDrmSessionManager under R8's names (not reachable
// on the served class): p the prepare count, t the playback looper, n the pre-acquired references, e(...) acquires a
// session from the served manager; d_2 is its PreacquiredSessionReference.
package exoplayer;

import android.os.Looper;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.HashSet;
import java.util.Set;

public final class DefaultDrmSessionManager {
    public final com.google.android.exoplayer2.drm.DefaultDrmSessionManager manager;
    public final Set<d_2> n = new HashSet<>();
    public int p;
    public Looper t;

    public DefaultDrmSessionManager(com.google.android.exoplayer2.drm.DefaultDrmSessionManager manager) {
        this.manager = manager;
    }

    public DrmSession e(Looper playbackLooper, DrmSessionEventListener.EventDispatcher eventDispatcher, com.google.android.exoplayer2.n_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return manager.acquireSession(eventDispatcher, format.format);
    }

    public final class d_2 {
        public final DefaultDrmSessionManager this$0 = DefaultDrmSessionManager.this;
        public final DrmSessionEventListener.EventDispatcher w;
        public DrmSession x;
        public boolean y;

        public d_2(DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.w = eventDispatcher;
        }
    }
}
