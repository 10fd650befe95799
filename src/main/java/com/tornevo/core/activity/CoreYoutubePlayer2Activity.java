package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ActionRunnable;
import app.ui.adapter.LiveChatAdapter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PlayerClickListener;
import app.ui.listeners.PlayerProgressUpdater2;
import app.ui.listeners.VideoFullscreenClickListener;
import app.ui.listeners.YoutubePlayerClickListener;
import app.ui.listeners.YoutubeVideoPlayClickListener;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestTitleView;
import youtube.InitializationResult;

public class CoreYoutubePlayer2Activity extends PaymentActivity implements a_2.b_2, TestTitleView {

    public Binding binding;
    public SessionManager loginManager;
    public VideoQuizViewModel quizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public AllRecordModel videoModel;
    public String videoId;
    public a_2 youTubePlayer;
    public YouTubePlayerSupportFragmentX playerFragment;
    public View playerLayout;
    public View controlsLayout;
    public View videoFrame;
    public View playerContainer;
    public View headerLayout;
    public View detailsLayout;
    public View fullScreenControls;
    public View fullscreenButton;
    public View exitFullscreenButton;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageView previousButton;
    public ImageView nextButton;
    public TextView titleText;
    public TextView currentTimeText;
    public TextView durationText;
    public TextView highQualityDownloadText;
    public TextView defaultQualityDownloadText;
    public ProgressBar progressBar;
    public ScrollView chatScrollView;
    public RecyclerView chatRecyclerView;
    public LiveChatAdapter liveChatAdapter;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    public List<AllRecordModel> videoList = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public PlayerProgressUpdater2 progressUpdater;
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";
    public String storageAction = "";
    public int storagePermissionRequestCode = 104;
    public boolean isFullScreen;
    public boolean isFullscreen;
    public boolean isAutoSwitch = true;

    public static final class PinnedComment {
        public final View root;
        public final View userName;
        public final View comment;
        public final View time;
        public final View card;

        public PinnedComment(View root) {
            this.root = root;
            userName = root.findViewById(R.id.pinned_user_name);
            comment = root.findViewById(R.id.pinned_comment_text);
            time = root.findViewById(R.id.pinned_time);
            card = root.findViewById(R.id.pinned_card);
        }

        public View getRoot() {
            return root;
        }
    }

    public static final class Binding {
        public final PinnedComment pinnedComment;

        public Binding(CoreYoutubePlayer2Activity activity) {
            pinnedComment = new PinnedComment(activity.findViewById(R.id.pinned_comment));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_youtube_player2);
        binding = new Binding(this);
        loginManager = SessionManager.getInstance();
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        playerLayout = findViewById(R.id.player_layout);
        controlsLayout = findViewById(R.id.controls_layout);
        videoFrame = findViewById(R.id.video_frame);
        playerContainer = findViewById(R.id.player_container);
        headerLayout = findViewById(R.id.header_layout);
        detailsLayout = findViewById(R.id.details_layout);
        fullScreenControls = findViewById(R.id.full_screen_controls);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        exitFullscreenButton = findViewById(R.id.exit_fullscreen_button);
        playButton = findViewById(R.id.play_button);
        pauseButton = findViewById(R.id.pause_button);
        forwardButton = findViewById(R.id.forward_button);
        rewindButton = findViewById(R.id.rewind_button);
        previousButton = findViewById(R.id.previous_button);
        nextButton = findViewById(R.id.next_button);
        titleText = findViewById(R.id.title);
        currentTimeText = findViewById(R.id.current_time);
        durationText = findViewById(R.id.duration);
        highQualityDownloadText = findViewById(R.id.high_quality_download_text);
        defaultQualityDownloadText = findViewById(R.id.default_quality_download_text);
        progressBar = findViewById(R.id.progress_bar);
        chatScrollView = findViewById(R.id.chat_scroll_view);
        chatRecyclerView = findViewById(R.id.chat_recycler_view);
        liveChatAdapter = new LiveChatAdapter(this, chatMessages);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerView.setAdapter(liveChatAdapter);

        fullscreenButton.setOnClickListener(new VideoFullscreenClickListener(this, 0));
        exitFullscreenButton.setOnClickListener(new VideoFullscreenClickListener(this, 1));
        forwardButton.setOnClickListener(new VideoFullscreenClickListener(this, 2));
        rewindButton.setOnClickListener(new PlayerClickListener(this, 2));
        findViewById(R.id.quiz_button).setOnClickListener(new PlayerClickListener(this, 1));
        previousButton.setOnClickListener(new YoutubePlayerClickListener(this, 0));
        highQualityDownloadText.setOnClickListener(new YoutubePlayerClickListener(this, 1));
        pauseButton.setOnClickListener(new YoutubePlayerClickListener(this, 2));
        nextButton.setOnClickListener(new YoutubeVideoPlayClickListener(this, 0));
        defaultQualityDownloadText.setOnClickListener(new YoutubeVideoPlayClickListener(this, 1));
        playButton.setOnClickListener(new YoutubeVideoPlayClickListener(this, 2));

        videoModel = videoRecordViewModel.getSelectedRecordVideo();
        if (videoModel == null) {
            Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        videoList.add(videoModel);
        showVideo(videoModel);
        playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.video_frame, playerFragment).commitNow();
        playerFragment.initialize(ApiKeys.KEY, this);
    }

    public void showVideo(AllRecordModel model) {
        videoModel = model;
        videoId = AppUtils.isBlank(model.getFileLink()) ? model.getFileLink() : model.getFileLink().replaceAll(".*(?:youtu\\.be/|v=|embed/|live/)([^&?/]+).*", "$1");
        titleText.setText(model.getTitle());
        highQualityDownloadText.setVisibility(AppUtils.isBlank(model.getDownloadLink()) ? View.GONE : View.VISIBLE);
        defaultQualityDownloadText.setVisibility(AppUtils.isBlank(model.getDownloadLink2()) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isBlank(model.getDownloadLink())) {
            new Thread(new ActionRunnable(this, model.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY, 2)).start();
        }
        if (!AppUtils.isBlank(model.getDownloadLink2())) {
            new Thread(new ActionRunnable(this, model.getDownloadLink2(), VideoDownloadQuality.DEFAULT_QUALITY, 2)).start();
        }
        if (youTubePlayer != null) {
            ((k_2) youTubePlayer).b(videoId);
        }
    }

    public YouTubePlayerSupportFragmentX getPlayerFragment() {
        return playerFragment;
    }

    public ActionBar getSupportBar() {
        return getSupportActionBar();
    }

    @Override
    public void H2(a_2.f_2 provider, a_2 player) {
        youTubePlayer = player;
        ((k_2) player).b(videoId);
        ((k_2) player).c();
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
        progressUpdater = new PlayerProgressUpdater2(this);
        handler.postDelayed(progressUpdater, 1000);
    }

    @Override
    public void G0(a_2.f_2 provider, InitializationResult result) {
        Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    public void updateTime(int currentTime) {
        hours = String.valueOf(currentTime / 3600);
        minutes = String.format("%02d", (currentTime % 3600) / 60);
        seconds = String.format("%02d", currentTime % 60);
    }

    public void exitFullscreen() {
        isFullscreen = false;
        isFullScreen = false;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        getWindow().getDecorView().setSystemUiVisibility(0);
        setRequestedOrientation(1);
        playerContainer.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        playerContainer.requestLayout();
        fullscreenButton.setVisibility(View.VISIBLE);
        exitFullscreenButton.setVisibility(View.GONE);
        fullScreenControls.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        chatScrollView.setVisibility(View.VISIBLE);
    }

    public void playNextVideo() {
        int index = videoList.indexOf(videoModel);
        if (index >= 0 && index < videoList.size() - 1) {
            showVideo(videoList.get(index + 1));
        }
    }

    public void playPreviousVideo() {
        int index = videoList.indexOf(videoModel);
        if (index > 0) {
            showVideo(videoList.get(index - 1));
        }
    }

    public void startFirstStorageAction() {
        download(videoModel.getDownloadLink());
    }

    public void startSecondStorageAction() {
        download(videoModel.getDownloadLink2());
    }

    public void download(String link) {
        if (AppUtils.isBlank(link)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setTitle(videoModel.getTitle());
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_MOVIES, videoModel.getId() + ".mp4");
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if ("1".equals(storageAction)) {
                startFirstStorageAction();
            } else {
                startSecondStorageAction();
            }
        }
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitle) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
    }

    @Override
    public void updateTestLock(TestTitleModel test, boolean locked) {
    }

    @Override
    public void onTestSelectionChanged(TestTitleModel test, boolean isSelected) {
    }

    @Override
    public void onTestRemoved(TestTitleModel testTitle) {
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen || isFullScreen) {
            exitFullscreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
