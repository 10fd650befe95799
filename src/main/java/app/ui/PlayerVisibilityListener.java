/*
 * Shows or hides the fragment's player view as the player callbacks fire. I2 hides it, Y and j
 * show it, and F3 and W1 do nothing.
 */
package app.ui;

import android.view.View;

public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    /**
     * Its binding.playerView is the only view this listener changes.
     */
    public final VideoPlayerInitListener fragment;

    public PlayerVisibilityListener(VideoPlayerInitListener videoPlayerInitListener) {
        this.fragment = videoPlayerInitListener;
    }

    @Override
    public final void F3() {
    }

    @Override
    public final void I2() {
        this.fragment.binding.playerView.setVisibility(View.GONE);
    }

    @Override
    public final void W1() {
    }

    @Override
    public final void Y() {
        this.fragment.binding.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void j() {
        this.fragment.binding.playerView.setVisibility(View.VISIBLE);
    }
}
