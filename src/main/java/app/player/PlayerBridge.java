package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.Collection;

import app.player.listeners.PlayerListener;

public class PlayerBridge {
    public final Owner player;

    public PlayerBridge(Owner player) {
        this.player = player;
    }

    public interface Owner {
        Collection<PlayerListener> getListeners();

        YouTubePlayer getInstance();
    }
}
