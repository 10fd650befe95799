package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class VideoDoubtPlayerActivity extends PaymentActivity {
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public WebView playerView;
    public String url;
    public boolean isLandscape;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        url = doubtUserData != null ? doubtUserData.getVideoUrl() : getIntent().getStringExtra("url");
        playerView = findViewById(R.id.player_view);
        TextView title = findViewById(R.id.title);
        View rate = findViewById(R.id.rate);
        if (doubtUserData != null) {
            title.setText(doubtUserData.getTopic());
        }
        rate.setVisibility(doubtUserData == null || AppUtils.isBlank(doubtUserData.getAcceptedByTeacherId()) ? View.GONE : View.VISIBLE);
        rate.setOnClickListener(v -> showRatingDialog());
        findViewById(R.id.rotate).setOnClickListener(v -> {
            setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            isLandscape = !isLandscape;
        });
        WebSettings settings = playerView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (url != null) {
            playerView.loadUrl(url);
        }
    }

    public void showRatingDialog() {
        Dialog ratingDialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        Button submit = new Button(this);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            ratingDialog.dismiss();
            courseLiveDoubtsViewModel.postTeacherRating(this, String.valueOf((int) ratingBar.getRating()),
                    String.valueOf(doubtUserData.getAcceptedByTeacherId()), doubtUserData.getDoubtKey());
        });
        layout.addView(ratingBar);
        layout.addView(submit);
        ratingDialog.setContentView(layout);
        ratingDialog.show();
    }

    @Override
    public void onDestroy() {
        playerView.destroy();
        super.onDestroy();
    }
}
