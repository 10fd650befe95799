package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.amplifyframework.devmenu.ViewClickRouter;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;

import app.ui.binding.ExoPlayerBinding;
import app.ui.listeners.PaymentActivity;

public class ExoActivity extends PaymentActivity {

    public ExoPlayerBinding binding;
    public ImageView fullscreenButton;
    public ExoPlayer player;
    public boolean isFullscreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        fullscreenButton = binding.root.findViewById(R.id.exo_fullscreen);
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(new ViewClickRouter(this, 10));
        }
        NewDownloadModel model = (NewDownloadModel) getIntent().getSerializableExtra("model");
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) binding.playerView).setPlayer(player);
        if (model != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(model.getSavedPath()))));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
