// Stands in for the YouTube Player API's YouTubePlayer under R8's short name (player.a), with its listener and provider types.
package com.google.android.youtube.player;

public interface a_2 {

    interface b_2 {
        void H2(f_2 provider, a_2 player);

        void G0(f_2 provider, youtube.InitializationResult result);
    }

    interface c_2 {
        void F3();

        void I2();

        void W1();

        void Y();

        void j();
    }

    interface f_2 {
    }
}
