// Stands in for ExoPlayer DefaultTrackSelector's private state (its lock, parameters, spatializer and audio attributes), under a made-up name.
package tracks;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Util;

public class TrackSelectionHelper {
    public final Object lock = new Object();
    public Parameters parameters;
    public boolean ignoreChannelCount;
    public Spatializer spatializer;
    public AudioAttributes audioAttributes = AudioAttributes.DEFAULT;

    public TrackSelectionHelper(Context context, DefaultTrackSelector.Parameters parameters) {
        this.parameters = new Parameters(parameters);
        this.spatializer = Util.SDK_INT >= 32 ? new Spatializer(context) : null;
    }

    public static class Parameters {
        public final boolean constrainAudioChannelCount;

        public Parameters(DefaultTrackSelector.Parameters parameters) {
            this.constrainAudioChannelCount = parameters.constrainAudioChannelCountToDeviceCapabilities;
        }
    }

    public static class Spatializer {
        public final android.media.Spatializer spatializer;
        public final boolean supported;

        public Spatializer(Context context) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this.spatializer = audioManager == null ? null : audioManager.getSpatializer();
            this.supported = spatializer != null && spatializer.getImmersiveAudioLevel() != android.media.Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
        }

        public boolean isAvailable() {
            return spatializer.isAvailable();
        }

        public boolean isEnabled() {
            return spatializer.isEnabled();
        }

        public boolean canSpatialize(AudioAttributes audioAttributes, Format format) {
            int channelMask = Util.getAudioTrackChannelConfig("audio/eac3-joc".equals(format.sampleMimeType) && format.channelCount == 16 ? 12 : format.channelCount);
            if (channelMask == AudioFormat.CHANNEL_INVALID) {
                return false;
            }
            AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(channelMask);
            if (format.sampleRate != Format.NO_VALUE) {
                builder.setSampleRate(format.sampleRate);
            }
            return spatializer.canBeSpatialized(audioAttributes.getAudioAttributesV21().audioAttributes, builder.build());
        }
    }
}
