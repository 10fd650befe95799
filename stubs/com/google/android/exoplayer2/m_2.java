// Stands in for com.google.android.exoplayer2.ExoPlayerImplInternal (R8 short name exoplayer2.m): d delivers a player message to its target.
package com.google.android.exoplayer2;

import app.playback.PlaybackState;

public class m_2 {

    public void d(x_2 message) throws ExoPlaybackException {
        PlayerMessage playerMessage = message.message;
        if (playerMessage.isCanceled()) {
            return;
        }
        try {
            playerMessage.getTarget().handleMessage(playerMessage.getType(), playerMessage.getPayload());
        } finally {
            playerMessage.markAsProcessed(true);
        }
    }

    public static final class d_2 {
        public PlaybackState b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;

        public d_2(PlaybackState playbackInfo) {
            this.b = playbackInfo;
        }
    }

    public interface e {
    }
}
