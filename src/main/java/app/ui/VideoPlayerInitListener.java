package app.ui;

import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;

import app.ui.binding.CourseDetailFragmentBinding;

public final class VideoPlayerInitListener implements a_2.b_2 {
    public final String url;
    public final CourseDetailFragmentBinding binding;

    public VideoPlayerInitListener(String url, CourseDetailFragmentBinding binding) {
        this.url = url;
        this.binding = binding;
    }

    @Override
    public void H2(a_2.f_2 provider, a_2 youTubePlayer) {
        k_2 player = (k_2) youTubePlayer;
        player.b(url);
        player.c();
        player.e(new PlayerVisibilityListener(this));
    }

    @Override
    public void G0(a_2.f_2 provider, youtube.InitializationResult initializationResult) {
    }
}
