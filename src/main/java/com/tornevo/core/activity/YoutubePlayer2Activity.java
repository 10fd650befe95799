package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.ui.binding.CommentItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SwitchClickListener;

public class YoutubePlayer2Activity extends PaymentActivity {
    public static final int DEFAULT_STATE = 0;

    public CommentItemBinding binding;
    public YouTubePlayerView playerView;
    public String videoId;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        playerView = findViewById(R.id.player_view);
        binding = new CommentItemBinding((LinearLayout) findViewById(R.id.root_layout), (ImageView) findViewById(R.id.back),
                (ImageView) findViewById(R.id.fullscreen), (RelativeLayout) findViewById(R.id.player_layout),
                (TextView) findViewById(R.id.title), toolbar, playerView);
        videoId = getIntent().getStringExtra("videoId");
        title = getIntent().getStringExtra("title");
        toolbar.toolbarText.setText(title);
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.fullscreen).setOnClickListener(new SwitchClickListener(this, 3));
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                if (videoId != null) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
    }
}
