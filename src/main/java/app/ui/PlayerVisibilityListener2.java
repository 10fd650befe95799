/*
 * Shows or hides the youtubeViewLayout of its CourseDetailFragment2 in response to callbacks from
 * a YouTube player interface. I2 hides the layout, Y and j show it, and F3 and W1 do nothing.
 */
package app.ui;

import android.view.View;

public final class PlayerVisibilityListener2 implements com.google.android.youtube.player.a_2.c_2 {
    public final CourseDetailFragment2 owner;

    public PlayerVisibilityListener2(CourseDetailFragment2 playerListener) {
        this.owner = playerListener;
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void F3() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void I2() {
        this.owner.youtubeViewLayout.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void W1() {
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void Y() {
        this.owner.youtubeViewLayout.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.a_2.c_2
    public final void j() {
        this.owner.youtubeViewLayout.setVisibility(View.VISIBLE);
    }
}
