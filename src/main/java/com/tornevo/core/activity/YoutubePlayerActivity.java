package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.LiveChatViewModel;

import java.util.ArrayList;
import java.util.List;

import app.doubts.LiveChatRepository;
import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.CommentItemBinding;
import app.ui.listeners.CommentSubmitListener;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;

public class YoutubePlayerActivity extends PaymentActivity {
    public static final int DEFAULT_INDEX = 0;

    public Binding binding;
    public WebView playerView;
    public EditText commentInput;
    public RecyclerView chatRecycler;
    public LiveChatAdapter chatAdapter;
    public List<LiveChatModel> chatItems = new ArrayList<>();
    public ArrayList<LiveChatModel> chatMessages = new ArrayList<>();
    public SessionManager currentUser;
    public LiveChatViewModel userProfile;
    public boolean canSendComment = true;
    public String chatMode;
    public String videoId;
    public String videoTitle;
    public String shareUrl;
    public boolean useVideoId;
    public boolean isNotification;

    public static final class Binding {
        public final CommentItemBinding commentLayout;
        public final TextView title;

        public Binding(YoutubePlayerActivity activity) {
            commentLayout = CommentItemBinding.bind(activity.findViewById(R.id.comment_layout));
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        binding = new Binding(this);
        playerView = findViewById(R.id.player_view);
        commentInput = findViewById(R.id.comment_input);
        chatRecycler = findViewById(R.id.chat_recycler);
        currentUser = SessionManager.getInstance();
        userProfile = new ViewModelProvider(this).get(LiveChatViewModel.class);
        videoTitle = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
        shareUrl = getIntent().getStringExtra("url");
        useVideoId = !AppUtils.isBlank(videoId);
        if (!useVideoId && shareUrl != null) {
            videoId = shareUrl.replaceAll(".*(?:youtu\\.be/|v=|embed/|live/)([^&?/]+).*", "$1");
        }
        chatMode = getIntent().getStringExtra("chat_status");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        binding.title.setText(videoTitle);
        chatAdapter = new LiveChatAdapter(this, chatItems);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        chatRecycler.setAdapter(chatAdapter);
        boolean chatEnabled = chatMode != null && !"0".equals(chatMode);
        findViewById(R.id.chat_layout).setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.send_button).setOnClickListener(new CommentSubmitListener(this));
        findViewById(R.id.share).setOnClickListener(v -> {
            String url = useVideoId ? "https://www.youtube.com/watch?v=" + videoId : shareUrl;
            AppUtils.shareLogo(this, "\"" + videoTitle + "\"\n" + url + "\n" + getResources().getString(R.string.download_the));
        });
        WebSettings settings = playerView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (videoId != null) {
            playerView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&rel=0");
        }
    }

    @Override
    public void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (videoId != null) {
            LiveChatRepository.getInstance(this).removeLiveChatListener(videoId);
        }
        playerView.destroy();
        super.onDestroy();
    }
}
