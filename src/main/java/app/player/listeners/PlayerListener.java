package app.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface PlayerListener {
    void onVideoIdReceived(YouTubePlayer player, String videoId);
}
