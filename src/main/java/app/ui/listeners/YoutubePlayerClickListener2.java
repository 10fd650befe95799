/*
 * Click listener that calls c() on the held player cast to k_2. The action 0 branch and the
 * default branch run that same call, so the action value makes no difference, and a player of any
 * other type throws ClassCastException on click.
 */
package app.ui.listeners;

import android.view.View;

public final class YoutubePlayerClickListener2 implements View.OnClickListener {
    public final int action;
    public final com.google.android.youtube.player.a_2 player;

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                ((com.google.android.youtube.player.internal.k_2)player).c();
                break;
            default:
                ((com.google.android.youtube.player.internal.k_2)player).c();
                break;
        }
    }

    public YoutubePlayerClickListener2(com.google.android.youtube.player.a_2 player, int action) {
        this.action = action;
        this.player = player;
    }
}
