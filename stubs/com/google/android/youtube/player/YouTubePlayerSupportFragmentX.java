// Stands in for YouTubePlayerSupportFragmentX (a community wrapper of the YouTube Player API, not served): reports initialisation to its listener without playing.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.k_2;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider, a_2.f_2 {
    public String developerKey;
    public k_2 player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.H2(this, start(developerKey));
    }

    public void initialize(String developerKey, a_2.b_2 listener) {
        listener.H2(this, start(developerKey));
    }

    public void P(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initialize(developerKey, listener);
    }

    public void P(String developerKey, a_2.b_2 listener) {
        initialize(developerKey, listener);
    }

    private k_2 start(String developerKey) {
        this.developerKey = developerKey;
        this.player = new k_2();
        return player;
    }
}
