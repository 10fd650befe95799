package app.ui;

public final class YouTubeVisibilityListener implements com.google.android.youtube.player.a_2.c_2
{
    public final PlayerInitListener owner;
    
    public YouTubeVisibilityListener(final PlayerInitListener owner) {
        this.owner = owner;
    }
    
    @Override
    public final void F3() {
    }
    
    @Override
    public final void I2() {
        this.owner.fragment.youtubeViewLayout.setVisibility(8);
    }
    
    @Override
    public final void W1() {
    }
    
    @Override
    public final void Y() {
        this.owner.fragment.youtubeViewLayout.setVisibility(0);
    }
    
    @Override
    public final void j() {
        this.owner.fragment.youtubeViewLayout.setVisibility(0);
    }
}
