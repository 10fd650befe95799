package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.PaymentActivity;

public class InstantDoubtsAnswerActivity extends PaymentActivity {
    public Binding binding;
    public ImageView fullScreenButton;
    public boolean isFullScreen;

    public static final class Binding {
        public final View playerView;

        public Binding(InstantDoubtsAnswerActivity activity) {
            playerView = activity.findViewById(R.id.player_view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts_answer);
        binding = new Binding(this);
        fullScreenButton = findViewById(R.id.fullscreen_button);
        fullScreenButton.setOnClickListener(new ClickDispatcher2(this, 7));
    }
}
