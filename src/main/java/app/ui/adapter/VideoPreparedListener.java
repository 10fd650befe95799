/*
 * Runs once the media player is ready. It hides the loading spinner and thumbnail, starts
 * playback, then scales the VideoView along a single axis so the video covers the whole view
 * without distortion, cropping whatever overflows.
 */
package app.ui.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.NoNetworkBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding noNetworkBinding) {
        this.binding = noNetworkBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        NoNetworkBinding noNetworkBinding = this.binding;
        ((ProgressBar)noNetworkBinding.loading).setVisibility(View.GONE);
        ((ImageView) noNetworkBinding.thumbnail).setVisibility(View.GONE);
        it.start();

        int videoWidth = it.getVideoWidth();
        int videoHeight = it.getVideoHeight();
        // Worked case: a 1920x1080 video has a ratio of about 1.778. In a 1080x1080 view the scale
        // is 1.778, so the width is stretched and the sides are cropped. A 720x1280 video (0.5625)
        // gives a scale below 1, so scaleY becomes 1 / 0.5625, about 1.778.
        float videoRatio = (float) videoWidth / ((float) videoHeight);

        int viewWidth = ((VideoView) noNetworkBinding.videoView).getWidth();
        int viewHeight = ((VideoView) noNetworkBinding.videoView).getHeight();
        // Scale the view so the video fills it without distortion
        float scale = (videoRatio / (((float) viewWidth)/ ((float) viewHeight)));
        if (scale >= 1.0f) {
            ((VideoView) noNetworkBinding.videoView).setScaleX(scale);
        } else {
            ((VideoView) noNetworkBinding.videoView).setScaleY( 1.0F /scale);
        }
    }
}
