/*
 * Sets a web view layout's visibility from player callbacks: I2 hides it, Y and j show it, and F3
 * and W1 do nothing. The layout comes from whichever object was given to the constructor.
 */
package app.ui;

import android.view.View;

public final class YouTubeVisibilityListener implements com.google.android.youtube.player.a_2.c_2
{
    public final PlayerInitListener owner;
    public final CourseDetailFragment3 teacherFragment;
    
    public YouTubeVisibilityListener(final PlayerInitListener owner) {
        this.owner = owner;
        this.teacherFragment = null;
    }

    public YouTubeVisibilityListener(final CourseDetailFragment3 teacherFragment) {
        this.owner = null;
        this.teacherFragment = teacherFragment;
    }

    /**
     * Each constructor sets exactly one field, so a non-null owner picks its binding's layout; a
     * null argument to the second constructor makes this throw.
     */
    private android.view.View layout() {
        return this.owner != null ? this.owner.getFragment().binding.webViewlayout : this.teacherFragment.webViewLayout;
    }
    
    @Override
    public final void F3() {
    }
    
    @Override
    public final void I2() {
        layout().setVisibility(View.GONE);
    }
    
    @Override
    public final void W1() {
    }
    
    @Override
    public final void Y() {
        layout().setVisibility(View.VISIBLE);
    }
    
    @Override
    public final void j() {
        layout().setVisibility(View.VISIBLE);
    }
}
