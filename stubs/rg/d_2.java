// Stands in for androidyoutubeplayer's YouTubePlayerListener (R8 short name rg.d): u2 hands on to onError.
package rg;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public interface d_2 extends YouTubePlayerListener {
    default void u2(YouTubePlayer youTubePlayer, qg.c_2 error) {
        onError(youTubePlayer, error.error);
    }
}
