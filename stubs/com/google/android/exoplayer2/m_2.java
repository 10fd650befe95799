// Stands in for com.google.android.exoplayer2.ExoPlayerImplInternal (R8 short name exoplayer2.m): d delivers a player message to its target.
package com.google.android.exoplayer2;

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

    public interface e {
    }
}
