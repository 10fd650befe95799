// Stands in for the private release bookkeeping of ExoPlayer's DefaultAudioSink under R8's names (not reachable on the
// served class): d0 the lock, e0 the executor releasing AudioTracks, f0 how many releases are pending.
package exoplayer;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;

    private DefaultAudioSink() {
    }
}
