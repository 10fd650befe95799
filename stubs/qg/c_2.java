// Stands in for androidyoutubeplayer's PlayerConstants.PlayerError (R8 short name qg.c): wraps the real error value.
package qg;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

public class c_2 {
    public final PlayerConstants.PlayerError error;

    public c_2(PlayerConstants.PlayerError error) {
        this.error = error;
    }
}
