package app.ui;

import android.view.View;

public final class YouTubePlayerListener implements com.google.android.youtube.player.a_2.c_2 {

    public final YoutubePlayerScreen.InitCallback host;

    public YouTubePlayerListener(YoutubePlayerScreen.InitCallback host) {
        this.host = host;
    }

    @Override
    public void Y() {
        host.outer.binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void I2() {
        host.outer.binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void F3() {

    }

    @Override
    public void W1() {

    }

    @Override
    public void j() {
        host.outer.binding.progressView.setVisibility(View.VISIBLE);
    }
}
