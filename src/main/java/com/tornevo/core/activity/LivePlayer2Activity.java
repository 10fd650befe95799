package com.tornevo.core.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.LiveChatViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.CourseTestSeriesBinding;
import app.ui.listeners.LivePlayer2ClickListener;
import app.ui.listeners.LivePlayerClickListener;
import app.ui.listeners.LivePlayerControlsListener;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PlayerProgressUpdater;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.util.SessionManager;
import youtube.InitializationResult;

public class LivePlayer2Activity extends PaymentActivity implements a_2.b_2 {
    public static final int DEFAULT_INDEX = 0;

    public Context context;
    public AppCompatActivity activity;
    public Binding binding;
    public SessionManager loginManager;
    public LiveChatViewModel liveChat;
    public String chatListener;
    public LiveChatAdapter chatAdapter;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    public List<LiveChatModel> localComments = new ArrayList<>();
    public CourseTestSeriesBinding reportBinding;
    public ReportOptions quizBinding;
    public YouTubePlayerSupportFragmentX playerFragment;
    public a_2 youTubePlayer;
    public a_2 youtubePlayer;
    public Handler handler = new Handler(Looper.getMainLooper());
    public PlayerProgressUpdater progressUpdater;
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "0";
    public String url;
    public String title;
    public String image;
    public String courseId;
    public String chatMode = "1";
    public int selectedSpeed = DEFAULT_INDEX;
    public boolean isFullscreen;
    public boolean isLandscape;

    public static final class ReportOptions {
        public final View option1;
        public final View option2;
        public final View optionA;
        public final View optionB;

        public ReportOptions(CourseTestSeriesBinding binding) {
            option1 = binding.optionOne;
            option2 = binding.optionTwo;
            optionA = binding.optionOne;
            optionB = binding.optionTwo;
        }
    }

    public static final class Controls {
        public final View root;
        public final View fullScreenButton;

        public Controls(LivePlayer2Activity activity) {
            root = activity.findViewById(R.id.controls);
            fullScreenButton = activity.findViewById(R.id.fullscreen_button);
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    public static final class PlayerLayout {
        public final View root;
        public final Controls controls;

        public PlayerLayout(LivePlayer2Activity activity) {
            root = activity.findViewById(R.id.player_layout);
            controls = new Controls(activity);
        }

        public void setBackground(Drawable background) {
            root.setBackground(background);
        }
    }

    public static final class MessageLayout {
        public final View container;
        public final TextView message;

        public MessageLayout(LivePlayer2Activity activity) {
            container = activity.findViewById(R.id.message_layout);
            message = activity.findViewById(R.id.message_text);
        }
    }

    public static final class ExpandableSection {
        public final View list;
        public final View arrow;

        public ExpandableSection(LivePlayer2Activity activity) {
            list = activity.findViewById(R.id.expandable_list);
            arrow = activity.findViewById(R.id.expandable_arrow);
        }
    }

    public static final class Content {
        public final ExpandableSection expandableSection;

        public Content(LivePlayer2Activity activity) {
            expandableSection = new ExpandableSection(activity);
        }
    }

    public static final class Binding {
        public final View controlsLayout;
        public final PlayerLayout playerLayout;
        public final View playerFrame;
        public final MessageLayout messageLayout;
        public final Content content;
        public final TextView titleText;
        public final TextView timeText;
        public final ImageView playButton;
        public final ImageView pauseButton;
        public final ImageView forwardButton;
        public final ImageView replayButton;
        public final View fullscreenButton;
        public final View exitFullscreenButton;
        public final ProgressBar progressBar;
        public final View detailsLayout;
        public final RecyclerView chatList;
        public final EditText commentInput;
        public final TextView selfChat;

        public Binding(LivePlayer2Activity activity) {
            controlsLayout = activity.findViewById(R.id.controls_layout);
            playerLayout = new PlayerLayout(activity);
            playerFrame = activity.findViewById(R.id.player_frame);
            messageLayout = new MessageLayout(activity);
            content = new Content(activity);
            titleText = activity.findViewById(R.id.title_text);
            timeText = activity.findViewById(R.id.time_text);
            playButton = activity.findViewById(R.id.play_button);
            pauseButton = activity.findViewById(R.id.pause_button);
            forwardButton = activity.findViewById(R.id.forward_button);
            replayButton = activity.findViewById(R.id.replay_button);
            fullscreenButton = activity.findViewById(R.id.fullscreen_button);
            exitFullscreenButton = activity.findViewById(R.id.exit_fullscreen_button);
            progressBar = activity.findViewById(R.id.progress_bar);
            detailsLayout = activity.findViewById(R.id.details_layout);
            chatList = activity.findViewById(R.id.chat_list);
            commentInput = activity.findViewById(R.id.comment_input);
            selfChat = activity.findViewById(R.id.self_chat);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player2);
        context = this;
        activity = this;
        binding = new Binding(this);
        loginManager = SessionManager.getInstance();
        liveChat = new ViewModelProvider(this).get(LiveChatViewModel.class);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        courseId = getIntent().getStringExtra("courseID");
        chatListener = getIntent().getStringExtra("liveCourseID");
        if (AppUtils.isBlank(chatListener)) {
            chatListener = getIntent().getStringExtra("classid");
        }
        if ("2".equals(getIntent().getStringExtra("chat_status"))) {
            chatMode = "2";
        }
        binding.titleText.setText(title);
        if (!AppUtils.isBlank(image)) {
            Glide.with(this).load(image).into((ImageView) findViewById(R.id.thumbnail));
        }

        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(chatAdapter);
        findViewById(R.id.send_button).setOnClickListener(v -> sendComment());
        binding.selfChat.setOnClickListener(v -> {
            chatMode = "2".equals(chatMode) ? "1" : "2";
            updateChat();
        });
        if ("0".equals(getIntent().getStringExtra("chat_status")) || AppUtils.isBlank(chatListener)) {
            findViewById(R.id.chat_layout).setVisibility(View.GONE);
        } else {
            startChat();
        }

        binding.forwardButton.setOnClickListener(new LivePlayer2ClickListener(this, 0));
        binding.fullscreenButton.setOnClickListener(new LivePlayer2ClickListener(this, 1));
        binding.content.expandableSection.arrow.setOnClickListener(new LivePlayer2ClickListener(this, 2));
        binding.replayButton.setOnClickListener(new LivePlayerClickListener(this, 0));
        binding.exitFullscreenButton.setOnClickListener(new LivePlayerClickListener(this, 1));
        binding.playerFrame.setOnClickListener(new LivePlayerClickListener(this, 2));
        binding.pauseButton.setOnClickListener(new LivePlayerControlsListener(this, 0));
        findViewById(R.id.report_button).setOnClickListener(new LivePlayerControlsListener(this, 1));
        findViewById(R.id.message_close).setOnClickListener(new LivePlayerControlsListener(this, 2));
        binding.playButton.setOnClickListener(v -> play());

        if (AppUtils.isBlank(url)) {
            binding.messageLayout.container.setVisibility(View.VISIBLE);
            binding.messageLayout.message.setText(getResources().getString(R.string.server_error));
            binding.playerLayout.controls.setVisibility(View.GONE);
            return;
        }
        playerFragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.youtube_frame, playerFragment).commitNow();
        playerFragment.initialize(ApiKeys.KEY, this);
    }

    public void startChat() {
        liveChat.getLiveChats(chatListener).observe(this, chats -> {
            chatMessages = chats == null ? new ArrayList<>() : chats;
            AppUtils.sortByTime(chatMessages);
            updateChat();
        });
    }

    public void updateChat() {
        binding.selfChat.setText("2".equals(chatMode) ? "Live Chat" : "Self Chat");
        chatAdapter.messages = "2".equals(chatMode) ? localComments : chatMessages;
        chatAdapter.notifyDataSetChanged();
        if (chatAdapter.messages.size() > 0) {
            binding.chatList.scrollToPosition(chatAdapter.messages.size() - 1);
        }
    }

    public void sendComment() {
        String comment = binding.commentInput.getText().toString().trim();
        if (AppUtils.isBlank(comment)) {
            Toast.makeText(this, getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        if (liveChat.isUserBlocked()) {
            binding.commentInput.setText("");
            Toast.makeText(this, getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.commentInput.setText("");
        LiveChatModel model = new LiveChatModel(loginManager.getUserId(), loginManager.getName(), comment, System.currentTimeMillis());
        if ("2".equals(chatMode)) {
            localComments.add(model);
        }
        liveChat.sendComment(model, chatListener);
        updateChat();
    }

    public ActionBar getChatPanel() {
        return getSupportActionBar();
    }

    public void play() {
        if (youTubePlayer != null) {
            ((k_2) youTubePlayer).c();
            binding.playButton.setVisibility(View.GONE);
            binding.pauseButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void H2(a_2.f_2 provider, a_2 player) {
        youTubePlayer = player;
        youtubePlayer = player;
        ((k_2) player).b(url.replaceAll(".*(?:youtu\\.be/|v=|embed/|live/)([^&?/]+).*", "$1"));
        play();
        progressUpdater = new PlayerProgressUpdater(this);
        handler.postDelayed(progressUpdater, 1000);
    }

    @Override
    public void G0(a_2.f_2 provider, InitializationResult result) {
        binding.messageLayout.container.setVisibility(View.VISIBLE);
        binding.messageLayout.message.setText(getResources().getString(R.string.server_error));
    }

    public void updateTimeFields(int currentTime) {
        hours = String.valueOf(currentTime / 3600);
        minutes = String.format("%02d", (currentTime % 3600) / 60);
        seconds = String.format("%02d", currentTime % 60);
    }

    public void updateOrientation() {
        isFullscreen = isLandscape;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        getWindow().getDecorView().setSystemUiVisibility(0);
        setRequestedOrientation(1);
        binding.controlsLayout.setBackground(null);
        binding.playerLayout.setBackground(null);
        binding.titleText.setTextColor(getResources().getColor(R.color.black));
        binding.timeText.setTextColor(getResources().getColor(R.color.black));
        binding.playerFrame.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        binding.playerFrame.requestLayout();
        binding.fullscreenButton.setVisibility(View.VISIBLE);
        binding.exitFullscreenButton.setVisibility(View.GONE);
        if (!AppUtils.isBlank(chatListener) && !"0".equals(getIntent().getStringExtra("chat_status"))) {
            startChat();
        }
    }

    public void selectItem(int position) {
        selectedSpeed = position;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus && reportBinding != null) {
            quizBinding = new ReportOptions(reportBinding);
        }
    }

    @Override
    public void onBackPressed() {
        if (isFullscreen) {
            isLandscape = false;
            updateOrientation();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (!AppUtils.isBlank(chatListener)) {
            liveChat.removeLiveChatListener(chatListener);
            liveChat.removeAdminOrPinnedListener(chatListener);
        }
        super.onDestroy();
    }
}
