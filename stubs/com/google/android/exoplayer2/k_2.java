// Stands in for com.google.android.exoplayer2.ExoPlayerImpl (R8 short name exoplayer2.k): the player j_2.b_2 builds, its calls handed on to the served ExoPlayer.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import app.playback.PlaybackState;

import java.util.ArrayList;
import java.util.List;

public class k_2 extends j_2 implements w_2 {
    public static final int l0 = 0;

    public final List<d_2> o = new ArrayList<>();
    public float a0 = 1f;
    public int H;
    public int I;
    public boolean J;
    public int K;
    public int j0 = -1;
    public long k0;
    public r_2 N = new r_2(MediaMetadata.EMPTY);
    public r_2 O = new r_2(MediaMetadata.EMPTY);

    public k_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
    }

    public static boolean n0(z6.d0_2 state) {
        return state.playbackState == Player.STATE_READY && state.playWhenReady && state.playbackSuppressionReason == 0;
    }

    public void y(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public boolean m() {
        return exoPlayer.getPlayWhenReady();
    }

    public int J() {
        return exoPlayer.getCurrentMediaItemIndex();
    }

    public void c0() {
        exoPlayer.seekToDefaultPosition();
    }

    public void k(int mediaItemIndex, long positionMs) {
        exoPlayer.seekTo(mediaItemIndex, positionMs);
    }

    public void y0(MediaSource mediaSource, boolean resetPosition) {
        exoPlayer.setMediaSource(mediaSource, resetPosition);
    }

    public void s0(MediaSource mediaSource) {
        exoPlayer.setMediaSource(mediaSource);
    }

    public void g() {
        exoPlayer.prepare();
    }

    public void J0() {
        exoPlayer.prepare();
    }

    public void f(v_2 playbackParameters) {
        exoPlayer.setPlaybackParameters(playbackParameters.parameters);
    }

    public void L(int repeatMode) {
        exoPlayer.setRepeatMode(repeatMode);
    }

    public void D0() {
        exoPlayer.pause();
    }

    public void C0(float volume) {
        exoPlayer.setVolume(volume);
        a0 = volume;
    }

    public PlaybackState i0;

    public long r0(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs) {
        Timeline.Period period = timeline.getPeriodByUid(periodId.periodUid, new Timeline.Period());
        return positionUs + period.getPositionInWindowUs();
    }

    public void H0(PlaybackState playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
                   boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
                   int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        this.i0 = playbackInfo;
    }

    public static final class b_2 {
        public final k_2 this$0;

        public b_2(k_2 player) {
            this.this$0 = player;
        }
    }

    public static final class d_2 {
        public final Object a;
        public Timeline b;

        public d_2(Object uid, Timeline timeline) {
            this.a = uid;
            this.b = timeline;
        }
    }
}
