package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.LiveChatViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.CourseTestSeriesBinding;
import app.ui.binding.ScoreReviewBinding;
import app.ui.listeners.ActionDispatcher;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.LiveChatPanelListener;
import app.ui.listeners.LiveChatSendListener;
import app.ui.listeners.PaymentActivity;
import app.util.ApiKeys;
import app.util.AppUtils;
import app.util.SessionManager;
import youtube.InitializationResult;

public class LivePlayer1Activity extends PaymentActivity implements a_2.b_2 {
    public static final int DEFAULT_INDEX = 0;

    public AppCompatActivity activity;
    public Context dialogContext;
    public Binding binding;
    public SessionManager loginManager;
    public LiveChatViewModel chatViewModel;
    public LiveChatAdapter chatAdapter;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    public List<LiveChatModel> localComments = new ArrayList<>();
    public List<String> speedOptions = AppUtils.getSpeedOptions();
    public Dialog commentDialog;
    public CommentDialogViews commentDialogView;
    public CourseTestSeriesBinding dialogBinding;
    public ReportOptions quizBinding;
    public BottomSheetDialog speedDialog;
    public ExoPlayer exoPlayer;
    public StyledPlayerView playerView;
    public YouTubePlayerSupportFragmentX playerFragment;
    public a_2 youTubePlayer;
    public String url;
    public String title;
    public int ytFlag;
    public String courseId;
    public String liveChatId;
    public String chatType = "1";
    public boolean canSendComment = true;
    public boolean delayElapsed = true;

    public static final class CommentDialogViews {
        public final View root;
        public final View commentInput;
        public final View sendButton;

        public CommentDialogViews(View root) {
            this.root = root;
            commentInput = root.findViewById(R.id.comment_input);
            sendButton = root.findViewById(R.id.send_button);
        }
    }

    public static final class ReportOptions {
        public final View option1;
        public final View option2;
        public final View optionA;
        public final View optionB;

        public ReportOptions(CourseTestSeriesBinding binding) {
            option1 = binding.firstOptionText;
            option2 = binding.secondOptionText;
            optionA = binding.firstOptionText;
            optionB = binding.secondOptionText;
        }
    }

    public static final class Binding {
        public final ChatRoomBinding chatRoom;
        public final ScoreReviewBinding scoreReview;
        public final TextView title;

        public Binding(LivePlayer1Activity activity) {
            chatRoom = ChatRoomBinding.bind(activity.findViewById(R.id.chat_room));
            scoreReview = ScoreReviewBinding.bind(activity.findViewById(R.id.score_review));
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player1);
        activity = this;
        dialogContext = this;
        binding = new Binding(this);
        loginManager = SessionManager.getInstance();
        chatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        playerView = findViewById(R.id.player_view);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ytFlag = getIntent().getIntExtra("ytFlag", 0);
        courseId = getIntent().getStringExtra("courseID");
        liveChatId = getIntent().getStringExtra("liveCourseID");
        if (AppUtils.isBlank(liveChatId)) {
            liveChatId = getIntent().getStringExtra("classid");
        }
        String chatStatus = getIntent().getStringExtra("chat_status");
        binding.title.setText(title);

        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chatRoom.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRoom.chatList.setAdapter(chatAdapter);
        List<String> chatModes = Arrays.asList("Live Chat", "Self Chat");
        binding.chatRoom.chatMode.setItems(chatModes);
        binding.chatRoom.chatMode.setOnItemSelectedListener(new ActionDispatcher(this, chatModes, 0));
        if ("2".equals(chatStatus)) {
            chatType = "2";
            binding.chatRoom.chatMode.setSelectedIndex(1);
        }

        commentDialog = new Dialog(this);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(R.layout.activity_exo_live_comment);
        commentDialogView = new CommentDialogViews(commentDialog.findViewById(R.id.comment_dialog_root));

        binding.chatRoom.send.setOnClickListener(new LiveChatSendListener(this, 0));
        binding.chatRoom.liveChatText.setOnClickListener(new LiveChatSendListener(this, 1));
        findViewById(R.id.live_class_poll).findViewById(R.id.view).setOnClickListener(new ViewClickRouter(this, 15));
        binding.chatRoom.hideText.setOnClickListener(new LiveChatPanelListener(this, 1));
        binding.scoreReview.goBack.setOnClickListener(new LiveChatPanelListener(this, 2));
        findViewById(R.id.comment_button).setOnClickListener(new LiveChatPanelListener(this, 0));
        findViewById(R.id.speed_button).setOnClickListener(v -> showSpeedOptions());

        if ("0".equals(chatStatus) || AppUtils.isBlank(liveChatId)) {
            binding.chatRoom.bottomLayout.setVisibility(View.GONE);
            binding.chatRoom.disabledText.setVisibility(View.VISIBLE);
        }
        if (!AppUtils.isBlank(liveChatId)) {
            chatViewModel.getLiveChats(liveChatId).observe(this, this::showChats);
            chatViewModel.getPinnedComment(liveChatId).observe(this, this::showPinnedComment);
        }

        if (ytFlag == 1) {
            playerView.setVisibility(View.GONE);
            findViewById(R.id.youtube_frame).setVisibility(View.VISIBLE);
            findViewById(R.id.speed_button).setVisibility(View.GONE);
            playerFragment = new YouTubePlayerSupportFragmentX();
            getSupportFragmentManager().beginTransaction().replace(R.id.youtube_frame, playerFragment).commitNow();
            playerFragment.initialize(ApiKeys.KEY, this);
        } else if (!AppUtils.isBlank(url)) {
            exoPlayer = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(exoPlayer);
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void showChats(List<LiveChatModel> chats) {
        chatMessages = chats == null ? new ArrayList<>() : chats;
        AppUtils.sortByTime(chatMessages);
        applyChatType();
    }

    public void showPinnedComment(LiveChatModel model) {
        View pinned = findViewById(R.id.pinned_layout);
        if (model == null) {
            pinned.setVisibility(View.GONE);
            return;
        }
        pinned.setVisibility(View.VISIBLE);
        ((TextView) pinned.findViewById(R.id.name)).setText(model.getUserName());
        ((TextView) pinned.findViewById(R.id.comment)).setText(model.getUserComment());
    }

    public void applyChatType() {
        chatAdapter.messages = "2".equals(chatType) ? localComments : chatMessages;
        chatAdapter.notifyDataSetChanged();
        if (chatAdapter.messages.size() > 0) {
            binding.chatRoom.chatList.scrollToPosition(chatAdapter.messages.size() - 1);
        }
    }

    public void showSpeedOptions() {
        speedDialog = new BottomSheetDialog(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < speedOptions.size(); i++) {
            TextView option = new TextView(this);
            option.setPadding(32, 24, 32, 24);
            option.setText(speedOptions.get(i));
            option.setOnClickListener(new ClickDispatcher(this, i, 1));
            options.addView(option);
        }
        speedDialog.setContentView(options);
        speedDialog.show();
    }

    public void selectItem(int position) {
        String speed = speedOptions.get(position);
        if (exoPlayer != null) {
            exoPlayer.setPlaybackSpeed(Float.parseFloat(speed.substring(0, speed.indexOf('x'))));
        }
        ((TextView) findViewById(R.id.speed_button)).setText(speed.substring(0, speed.indexOf('x') + 1));
        if (speedDialog != null && speedDialog.isShowing()) {
            speedDialog.dismiss();
        }
    }

    @Override
    public void H2(a_2.f_2 provider, a_2 player) {
        youTubePlayer = player;
        ((k_2) player).b(url.replaceAll(".*(?:youtu\\.be/|v=|embed/|live/)([^&?/]+).*", "$1"));
        ((k_2) player).c();
    }

    @Override
    public void G0(a_2.f_2 provider, InitializationResult result) {
        Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus && dialogBinding != null) {
            quizBinding = new ReportOptions(dialogBinding);
        }
    }

    @Override
    public void onDestroy() {
        if (!AppUtils.isBlank(liveChatId)) {
            chatViewModel.removeLiveChatListener(liveChatId);
            chatViewModel.removeAdminOrPinnedListener(liveChatId);
        }
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }
}
