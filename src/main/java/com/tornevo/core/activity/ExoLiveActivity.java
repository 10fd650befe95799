package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveChatViewModel;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatDefaults;
import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.CourseTestSeriesBinding;
import app.ui.listeners.ExoLiveClickListener;
import app.ui.listeners.ExoLiveClickListener2;
import app.ui.listeners.ExoLiveClickListener3;
import app.ui.listeners.LiveChatClickListener;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;

public class ExoLiveActivity extends PaymentActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_ISSUE = 0;

    public Context context;
    public Binding binding;
    public SessionManager loginManager;
    public LiveVideoModel courseModel;
    public ExoPlayer exoPlayer;
    public k_2 player;
    public StyledPlayerView playerView;
    public ProgressBar progressBar;
    public Dialog commentDialog;
    public CommentDialogViews commentDialogBinding;
    public CourseTestSeriesBinding reportBinding;
    public CourseTestSeriesBinding quizBinding;
    public OptionViews optionViews;
    public LiveChatViewModel chatViewModel;
    public LiveChatAdapter chatAdapter;
    public List<LiveChatModel> chatMessages = new ArrayList<>();
    public List<String> speedOptions = AppUtils.getSpeedOptions();
    public String url;
    public String title;
    public String chatId;
    public String courseId;
    public boolean isLandscape;
    public boolean isChatVisible = true;

    public static final class OptionViews {
        public final View firstOption;
        public final View selectedOption;

        public OptionViews(View firstOption, View selectedOption) {
            this.firstOption = firstOption;
            this.selectedOption = selectedOption;
        }
    }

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

    public static final class LivePoll {
        public final View view;

        public LivePoll(View view) {
            this.view = view;
        }
    }

    public static final class ChatRoom {
        public final LivePoll livePoll;
        public final View liveChat;
        public final TextView hideText;
        public final RecyclerView chatList;
        public final View bottomLayout;

        public ChatRoom(ExoLiveActivity activity) {
            livePoll = new LivePoll(activity.findViewById(R.id.live_poll));
            liveChat = activity.findViewById(R.id.live_chat);
            hideText = activity.findViewById(R.id.hide_text);
            chatList = activity.findViewById(R.id.chat_list);
            bottomLayout = activity.findViewById(R.id.bottom_layout);
        }
    }

    public static final class ChatPanel {
        public final View chatRecycler;
        public final View chatInputLayout;
        public final View chatToggleIcon;

        public ChatPanel(ExoLiveActivity activity) {
            chatRecycler = activity.findViewById(R.id.chat_list);
            chatInputLayout = activity.findViewById(R.id.chat_input_layout);
            chatToggleIcon = activity.findViewById(R.id.chat_toggle_icon);
        }
    }

    public static final class Chat {
        public final EditText commentInput;
        public final View commentBar;
        public final View chatContainer;

        public Chat(ExoLiveActivity activity) {
            commentInput = activity.findViewById(R.id.comment_input);
            commentBar = activity.findViewById(R.id.comment_bar);
            chatContainer = activity.findViewById(R.id.chat_container);
        }
    }

    public static final class LandscapeChat {
        public final View commentInput;

        public LandscapeChat(ExoLiveActivity activity) {
            commentInput = activity.findViewById(R.id.landscape_comment_input);
        }
    }

    public static final class Notice {
        public final View noticeLayout;

        public Notice(ExoLiveActivity activity) {
            noticeLayout = activity.findViewById(R.id.notice_layout);
        }
    }

    public static final class ExpandableSection {
        public final View list;
        public final View arrow;

        public ExpandableSection(ExoLiveActivity activity) {
            list = activity.findViewById(R.id.expandable_list);
            arrow = activity.findViewById(R.id.expandable_arrow);
        }
    }

    public static final class Content {
        public final ExpandableSection expandableSection;

        public Content(ExoLiveActivity activity) {
            expandableSection = new ExpandableSection(activity);
        }
    }

    public static final class Binding {
        public final ChatRoom chatRoom;
        public final ChatPanel chatPanel;
        public final Chat chat;
        public final LandscapeChat landscapeChat;
        public final Notice notice;
        public final Content content;
        public final TextView title;
        public final View controls;

        public Binding(ExoLiveActivity activity) {
            chatRoom = new ChatRoom(activity);
            chatPanel = new ChatPanel(activity);
            chat = new Chat(activity);
            landscapeChat = new LandscapeChat(activity);
            notice = new Notice(activity);
            content = new Content(activity);
            title = activity.findViewById(R.id.title);
            controls = activity.findViewById(R.id.controls_layout);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_live);
        context = this;
        binding = new Binding(this);
        loginManager = SessionManager.getInstance();
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.progress_bar);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        chatId = getIntent().getStringExtra("liveCourseID");
        courseId = getIntent().getStringExtra("courseID");
        courseModel = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        binding.title.setText(title);

        chatAdapter = new LiveChatAdapter(this, chatMessages);
        binding.chatRoom.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRoom.chatList.setAdapter(chatAdapter);
        chatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        if (!AppUtils.isBlank(chatId)) {
            chatViewModel.getLiveChats(chatId).observe(this, this::showChats);
        }

        commentDialog = new Dialog(this);
        commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        commentDialog.setContentView(R.layout.activity_exo_live_comment);
        commentDialogBinding = new CommentDialogViews(commentDialog.findViewById(R.id.comment_dialog_root));

        binding.chatRoom.hideText.setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.chatPanel.chatToggleIcon.setOnClickListener(new ExoLiveClickListener(this, 2));
        findViewById(R.id.fullscreen_button).setOnClickListener(new ExoLiveClickListener2(this, 0));
        binding.chat.commentInput.setOnClickListener(new ExoLiveClickListener2(this, 1));
        findViewById(R.id.send_button).setOnClickListener(new ExoLiveClickListener2(this, 2));
        playerView.setOnClickListener(new ExoLiveClickListener2(this, 3));
        findViewById(R.id.notice_close).setOnClickListener(new ExoLiveClickListener2(this, 4));
        binding.content.expandableSection.arrow.setOnClickListener(new ExoLiveClickListener3(this, 0));
        findViewById(R.id.go_live).setOnClickListener(new ExoLiveClickListener3(this, 1));
        findViewById(R.id.report_button).setOnClickListener(new ExoLiveClickListener3(this, 2));
        findViewById(R.id.buy_course).setOnClickListener(new ExoLiveClickListener3(this, 4));
        findViewById(R.id.landscape_send_button).setOnClickListener(new LiveChatClickListener(this, 1));

        exoPlayer = new ExoPlayer.Builder(this).build();
        player = new k_2(exoPlayer);
        playerView.setPlayer(exoPlayer);
        if (!AppUtils.isBlank(url)) {
            exoPlayer.setMediaItem(MediaItem.fromUri(url));
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void goLive() {
        exoPlayer.seekToDefaultPosition();
        exoPlayer.setPlayWhenReady(true);
    }

    public void sendComment(String comment) {
        if (!AppUtils.isBlank(chatId)) {
            chatViewModel.sendComment(new LiveChatModel(loginManager.getUserId(), loginManager.getName(), comment, ChatDefaults.defaultValue), chatId);
        }
    }

    public void showChats(List<LiveChatModel> chats) {
        chatMessages = chats == null ? new ArrayList<>() : chats;
        AppUtils.sortByTime(chatMessages);
        chatAdapter.messages = chatMessages;
        chatAdapter.notifyDataSetChanged();
        if (chatMessages.size() > 0) {
            binding.chatRoom.chatList.scrollToPosition(chatMessages.size() - 1);
        }
    }

    public void setChatVisible(boolean visible) {
        isChatVisible = visible;
        binding.chatRoom.liveChat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setControlsVisible(boolean visible) {
        binding.controls.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void toggleOrientation() {
        switchPlayerMode(!isLandscape);
    }

    public void switchPlayerMode(boolean landscape) {
        isLandscape = landscape;
        setRequestedOrientation(landscape ? 6 : 1);
        getWindow().getDecorView().setSystemUiVisibility(landscape ? 4102 : 0);
        binding.chat.chatContainer.setVisibility(landscape ? View.GONE : View.VISIBLE);
    }

    public String getSpinnerItem(int position) {
        return speedOptions.get(position);
    }

    public void onSpinnerItemSelected(String speed) {
        exoPlayer.setPlaybackSpeed(Float.parseFloat(speed.substring(0, speed.indexOf('x'))));
    }

    public void selectItem(int position) {
        onSpinnerItemSelected(getSpinnerItem(position));
    }

    @Override
    public void onBackPressed() {
        if (isLandscape) {
            switchPlayerMode(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (!AppUtils.isBlank(chatId)) {
            chatViewModel.removeLiveChatListener(chatId);
        }
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }
}
