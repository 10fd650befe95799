// Stands in for the YouTube Player API's player (R8 short name internal.k): keeps the cued video, play state and position and tells its listener; it plays nothing.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.a_2;

public class k_2 implements a_2, YouTubePlayer {
    public final Controls b = new Controls();
    public String videoId;
    public boolean playing;
    public int positionMillis;
    public a_2.c_2 playbackListener;

    public final class Controls {
        public void g() throws RemoteException {
            c();
        }
    }

    public void b(String videoId) {
        this.videoId = videoId;
        this.positionMillis = 0;
        this.playing = false;
    }

    public void c() {
        if (videoId == null || playing) {
            return;
        }
        playing = true;
        if (playbackListener != null) {
            playbackListener.I2();
        }
    }

    public int a() {
        return positionMillis;
    }

    public void d(int millis) {
        positionMillis = Math.max(0, millis);
        if (playbackListener != null) {
            playbackListener.W1();
        }
    }

    public void e(a_2.c_2 listener) {
        this.playbackListener = listener;
    }
}
