// Stands in for androidyoutubeplayer's YouTubePlayerBridge (R8 short name qg.j): a is the owner whose listeners and player it serves.
package qg;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.Collection;

public class j_2 {
    public final a_2 a;

    public j_2(a_2 owner) {
        this.a = owner;
    }

    // YouTubePlayerBridge.YouTubePlayerBridgeCallbacks with the listeners under their R8 type.
    public interface a_2 {
        Collection<rg.d_2> getListeners();

        YouTubePlayer getInstance();
    }
}
