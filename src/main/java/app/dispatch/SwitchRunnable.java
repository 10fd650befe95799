/*
 * Packs many small deferred actions into one Runnable type: an int mode picks the branch and two
 * untyped slots are cast to whatever that branch needs. Most branches forward a value to a player
 * component, such as delivering a player message, reporting audio or video decoder counters and
 * errors, releasing an AudioTrack, acquiring a DRM session or reloading an HLS playlist. Other
 * modes notify an adapter listener, complete a one-shot provider through deliver(), or pass an
 * error to every listener of a bridge. A slot of the wrong type for its mode fails with
 * ClassCastException only when run() executes.
 */
package app.dispatch;

import com.google.android.exoplayer2.ExoPlaybackException;
import exoplayer.DefaultAudioSink;
import exoplayer.DefaultDrmSessionManager;

import java.util.Collections;
import java.util.Objects;

import jd.n0_2;

import app.ui.adapter.DownloadAdapter;

public final class SwitchRunnable implements Runnable {

    /**
     * Fixed at construction; values 0 through 12 have dedicated branches and anything else reaches
     * the default branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((SessionHolder) target).session.a();
                Collections.emptyList();
                return;
            case 1:
                ((DownloadAdapter) target).listener.onItemSelected(((DownloadAdapter.FolderItem) argument).value);
                return;
            case 2:
                {
                    final com.google.android.exoplayer2.m_2 playerInternal = (com.google.android.exoplayer2.m_2) target;
                    final com.google.android.exoplayer2.x_2 message = (com.google.android.exoplayer2.x_2) argument;
                    try {
                        // run() cannot throw checked exceptions, so a failed delivery is logged
                        // and rethrown as an unchecked RuntimeException.
                        playerInternal.d(message);
                        return;
                    } catch (ExoPlaybackException e) {
                        v8.m_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                        throw new RuntimeException(e);
                    }
                }
            case 3:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 eventDispatcher =
                        (com.google.android.exoplayer2.audio.b_2.a_2) target;
                    eventDispatcher.b
                        .x((String) argument);
                    return;
                }
            case 4:
                {
                    com.google.android.exoplayer2.audio.b_2.a_2 eventDispatcher =
                        (com.google.android.exoplayer2.audio.b_2.a_2) target;
                    final c7.e decoderCounters = (c7.e) argument;
                    // Makes the counters written on the playback thread visible here.
                    synchronized (decoderCounters) {}
                    eventDispatcher.b
                        .w(decoderCounters);
                    return;
                }
            case 5:
                com.google.android.exoplayer2.audio.b_2.a_2 audioDispatcher =
                    (com.google.android.exoplayer2.audio.b_2.a_2) target;
                audioDispatcher.b
                    .S((Exception) argument);
                return;
            case 6:
                {
                    final android.media.AudioTrack audioTrack =
                        (android.media.AudioTrack) target;
                    final c0.j_2 audioTrackReleaseListener =
                        (c0.j_2) argument;
                    // The finally block runs even if flush() or release() throws, so the listener
                    // is always notified and the shared count always decremented.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        audioTrackReleaseListener.c();
                        // The count and its companion e0 are static and shared by all releases, so
                        // they are updated only while holding d0.
                        synchronized (DefaultAudioSink.d0) {
                            DefaultAudioSink.f0 = DefaultAudioSink.f0 - 1;
                            // When the last outstanding release finishes, the count reaches zero,
                            // e0 is shut down and the static reference cleared; for example two
                            // pending releases decrement 2 to 1, then 1 to 0, and only the second
                            // shuts it down.
                            if (DefaultAudioSink.f0 == 0) {
                                DefaultAudioSink.e0.shutdown();
                                DefaultAudioSink.e0 = null;
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    final DefaultDrmSessionManager.d_2 reference =
                        (DefaultDrmSessionManager.d_2) target;
                    final com.google.android.exoplayer2.n_2 format =
                        (com.google.android.exoplayer2.n_2) argument;
                    final DefaultDrmSessionManager manager = reference.this$0;
                    // Acquisition is skipped when manager.p is zero or reference.y is already set,
                    // leaving reference.x untouched.
                    if (manager.p != 0
                            && !reference.y) {
                        reference.x =
                            manager
                                .e(
                                    Objects.requireNonNull(manager.t),
                                    reference.w,
                                    format,
                                    false);
                        // The reference is added to manager.n only after x has been assigned.
                        manager
                            .n.add(reference);
                    }
                    return;
                }
            case 8:
                {
                    final com.google.android.exoplayer2.source.hls.playlist.a_2.b_2 playlistBundle =
                        (com.google.android.exoplayer2.source.hls.playlist.a_2.b_2) target;
                    final android.net.Uri loadUri = (android.net.Uri) argument;
                    // E is cleared before c(loadUri) runs, so the reload starts with that flag
                    // false.
                    playlistBundle.E = false;
                    playlistBundle.c(loadUri);
                    return;
                }
            case 9:
                w8.m_2.a_2 videoDispatcher = (w8.m_2.a_2) target;
                final c7.e decoderCounters = (c7.e) argument;
                // Makes the counters written on the playback thread visible here.
                synchronized (decoderCounters) {}
                videoDispatcher.b.J(decoderCounters);
                return;
            case 10:
                deliver();
                return;
            case 11:
                ((n0_2.b_2) target).a(((le.b_2) argument).a);
                return;
            case 12:
                {
                    final ja.h_2 receiver =
                        (ja.h_2) target;
                    receiver.d((ed.b_2) argument);
                    return;
                }
            default:
                {
                    final qg.j_2 bridge = (qg.j_2) target;
                    final qg.c_2 error = (qg.c_2) argument;

                    for (rg.d_2 listener : bridge.a.getListeners()) {
                        // Every listener gets the same instance and error, in the order
                        // getListeners() returns them.
                        listener.u2(bridge.a.getInstance(), error);
                    }

                    return;
                }
        }
    }

    /**
     * Completes a provider exactly once: the check against qc.q.a rejects any later call with
     * IllegalStateException.
     */
    private final void deliver() {
        final qc.r_2 provider = (qc.r_2) target;
        final ge.b_2 result = (ge.b_2) argument;
        if (provider.b != qc.q.a) {
            throw new IllegalStateException("provide() can be called only once.".toString());
        } else {
            ge.a_2.a_3 callback;
            // The callback is taken and cleared and the result stored under the provider's lock,
            // so a.b never holds a stale callback alongside a stored result.
            synchronized (provider) {
                callback = provider.a;
                provider.a = null;
                provider.b = result;
            }

            // The callback is invoked after the lock is released, so its code never runs while
            // holding the provider's monitor.
            callback.b(result);
        }
    }

}
