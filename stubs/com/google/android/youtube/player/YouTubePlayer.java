// Stands in for the YouTube Player API's YouTubePlayer (not published to Maven); R8's listener method names kept as the code calls them.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {
    }

    interface OnInitializedListener {
        void H2(Provider provider, YouTubePlayer player);

        void G0(Provider provider, youtube.InitializationResult result);
    }
}
