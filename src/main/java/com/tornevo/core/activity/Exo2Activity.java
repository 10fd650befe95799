package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;

import app.ui.listeners.PaymentActivity;
import android.view.View;
import android.widget.ImageView;

public class Exo2Activity extends PaymentActivity {

    public ExoPlayer exoPlayer;
    public boolean isFullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo2);
    }

    public static final class Binding {
        public final View playerView;

        public Binding(Exo2Activity activity) {
            playerView = activity.findViewById(R.id.player_view);
        }
    }

    public Binding getBinding() {
        return new Binding(this);
    }

    public ImageView getFullScreenBtn() {
        return findViewById(R.id.full_screen_btn);
    }
}
