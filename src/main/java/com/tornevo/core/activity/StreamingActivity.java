package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.LiveChatViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.doubts.LiveChatRepository;
import app.ui.adapter.LiveChatAdapter;
import app.ui.listeners.LiveDataObserver;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.StreamingClickListener;
import app.ui.listeners.StreamingClickListener2;
import app.util.AppUtils;
import json.JsonHelper;
import app.util.SessionManager;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import app.view.TestTitleView;

public class StreamingActivity extends PaymentActivity implements TestTitleView {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 101;

    public Binding binding;
    public SharedPreferences preferences;
    public SessionManager loginManager;
    public LiveChatViewModel chatUserModel;
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public ImageView fullscreenIcon;
    public boolean isFullscreen;
    public View actionButton;
    public EditText commentInput;
    public RecyclerView chatRecyclerView;
    public ScrollView chatScrollView;
    public LiveChatAdapter chatAdapter;
    public List<LiveChatModel> comments = new ArrayList<>();
    public ArrayList<LiveChatModel> pendingComments = new ArrayList<>();
    public LiveVideoModel liveVideoModel;
    public TextView highQualityDownloadText;
    public TextView lowQualityDownloadText;
    public String chatKey;
    public String uploadType;
    public String mediaType;
    public boolean canSendComment = true;
    public int storagePermissionCode = 102;
    public int requestCode = 103;
    public String url;
    public String title;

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
        public final TextView title;

        public Binding(StreamingActivity activity) {
            pinnedComment = new PinnedComment(activity.findViewById(R.id.pinned_comment));
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);
        binding = new Binding(this);
        preferences = AppUtils.getAppPreferences(this);
        loginManager = SessionManager.getInstance();
        chatUserModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        playerView = findViewById(R.id.player_view);
        fullscreenIcon = findViewById(R.id.fullscreen_icon);
        actionButton = findViewById(R.id.action_button);
        commentInput = findViewById(R.id.comment_input);
        chatRecyclerView = findViewById(R.id.chat_recycler_view);
        chatScrollView = findViewById(R.id.chat_scroll_view);
        highQualityDownloadText = findViewById(R.id.high_quality_download_text);
        lowQualityDownloadText = findViewById(R.id.low_quality_download_text);
        url = getIntent().getStringExtra("url");
        if (url == null) {
            url = getIntent().getStringExtra("videoId");
        }
        title = getIntent().getStringExtra("title");
        liveVideoModel = new JsonHelper().fromJson(preferences.getString("SELECTED_LIVE_VIDEO", "{}"), LiveVideoModel.class);
        chatKey = getIntent().getStringExtra("id");
        if (chatKey == null) {
            chatKey = getIntent().getStringExtra("liveCourseID");
        }
        if (url == null) {
            AllRecordModel record = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
            url = AppUtils.isBlank(record.getCurrentUrl()) ? record.getDownloadLink() : record.getCurrentUrl();
            title = record.getTitle();
            if (chatKey == null) {
                chatKey = record.getId();
            }
        }
        if (chatKey == null) {
            chatKey = liveVideoModel.getVideoId();
        }
        binding.title.setText(title);
        chatAdapter = new LiveChatAdapter(this, comments);
        chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatRecyclerView.setAdapter(chatAdapter);
        if (chatKey != null) {
            chatUserModel.getLiveChats(chatKey).observe(this, new LiveDataObserver(this, 1));
        }
        findViewById(R.id.send_button).setOnClickListener(new StreamingClickListener2(this, 2));
        findViewById(R.id.upload_button).setOnClickListener(new StreamingClickListener2(this, 1));
        fullscreenIcon.setOnClickListener(new StreamingClickListener(this, 2));
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        if (url != null && !url.isEmpty()) {
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (chatKey != null) {
            LiveChatRepository.getInstance(this).removeLiveChatListener(chatKey);
        }
        super.onDestroy();
    }

    public ExoPlayer f5() {
        return player;
    }

    public void exitFullscreen() {
        fullscreenIcon.setImageResource(R.drawable.exo_icon_fullscreen_enter);
        getWindow().getDecorView().setSystemUiVisibility(0);
        setRequestedOrientation(1);
        isFullscreen = false;
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "Select File"), storagePermissionCode);
    }

    public void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image"), requestCode);
    }

    public static void fetchDownloadSize(StreamingActivity activity, String link, VideoDownloadQuality quality) {
        new Thread(() -> {
            long size = -1;
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
                connection.setRequestMethod("HEAD");
                size = connection.getContentLengthLong();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final long bytes = size;
            activity.runOnUiThread(() -> {
                TextView label = quality == VideoDownloadQuality.HIGH_QUALITY ? activity.highQualityDownloadText : activity.lowQualityDownloadText;
                label.setText(bytes > 0 ? String.format("Download Video (%s MB)", bytes / (1024 * 1024)) : "Download Video");
            });
        }).start();
    }

    public VideoQuizViewModel getQuizViewModel() {
        return new ViewModelProvider(this).get(VideoQuizViewModel.class);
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
}
