/*
 * Relays the player callbacks to CourseDetailFragment4 by toggling its webViewlayout: Y and j show
 * it, I2 hides it, and F3 and W1 do nothing. The host's binding must exist when a callback fires.
 */
package app.ui;

import android.view.View;

public final class YouTubePlayerListener implements com.google.android.youtube.player.a_2.c_2 {

    public final CourseDetailFragment4 host;

    public YouTubePlayerListener(CourseDetailFragment4 host) {
        this.host = host;
    }

    @Override
    public void Y() {
        host.binding.webViewlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void I2() {
        host.binding.webViewlayout.setVisibility(View.GONE);
    }

    @Override
    public void F3() {

    }

    @Override
    public void W1() {

    }

    @Override
    public void j() {
        host.binding.webViewlayout.setVisibility(View.VISIBLE);
    }
}
