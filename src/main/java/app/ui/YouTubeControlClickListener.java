/*
 * Forwards a view click to the held player by casting it to the internal k_2 type and calling c().
 * The type only decides whether a Kotlin non-null check on the player runs first, so both branches
 * end in the same call.
 */
package app.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeControlClickListener implements View.OnClickListener {
    public final int type;
    public final com.google.android.youtube.player.a_2 youTubePlayer;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                com.google.android.youtube.player.a_2 youTubePlayer = this.youTubePlayer;
                Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                ((com.google.android.youtube.player.internal.k_2) youTubePlayer).c();
                return;
            default:
                ((com.google.android.youtube.player.internal.k_2) this.youTubePlayer).c();
                return;
        }
    }

    public YouTubeControlClickListener(com.google.android.youtube.player.a_2 youTubePlayer, int type) {
        this.type = type;
        this.youTubePlayer = youTubePlayer;
    }
}
