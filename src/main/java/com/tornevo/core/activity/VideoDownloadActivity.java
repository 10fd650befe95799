package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.LiveChatViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ActionRunnable;
import app.doubts.LiveChatRepository;
import app.ui.adapter.LiveChatAdapter;
import app.ui.binding.CommentItemBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.VideoCommentClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestTitleView;

public class VideoDownloadActivity extends PaymentActivity implements TestTitleView {
    public static final int DEFAULT_INDEX = 0;

    public Binding binding;
    public AllRecordModel videoModel;
    public SessionManager loginManager;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel viewModel;
    public LiveChatViewModel chatViewModel;
    public ExoPlayer player;
    public StyledPlayerView playerView;
    public EditText commentInput;
    public RecyclerView commentRecycler;
    public ScrollView scrollView;
    public LiveChatAdapter commentAdapter;
    public List<LiveChatModel> comments = new ArrayList<>();
    public ArrayList<LiveChatModel> localComments = new ArrayList<>();
    public TextView highQualityLabel;
    public TextView lowQualityLabel;
    public boolean canComment = true;
    public String pickerMode;
    public String pickerOption = "video/*";
    public int permissionRequestCode = 104;
    public int pickerRequestCode = 105;

    public static final class Binding {
        public final CommentItemBinding commentLayout;
        public final TextView title;

        public Binding(VideoDownloadActivity activity) {
            commentLayout = CommentItemBinding.bind(activity.findViewById(R.id.comment_layout));
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_video_download);
        binding = new Binding(this);
        loginManager = SessionManager.getInstance();
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        viewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(LiveChatViewModel.class);
        videoModel = videoRecordViewModel.getSelectedRecordVideo();
        playerView = findViewById(R.id.player_view);
        commentInput = findViewById(R.id.comment_input);
        commentRecycler = findViewById(R.id.comment_recycler);
        scrollView = findViewById(R.id.scroll_view);
        highQualityLabel = findViewById(R.id.high_quality_label);
        lowQualityLabel = findViewById(R.id.low_quality_label);
        binding.title.setText(videoModel.getTitle());
        commentAdapter = new LiveChatAdapter(this, comments);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentRecycler.setAdapter(commentAdapter);
        boolean chatEnabled = !AppUtils.isBlank(videoModel.getChatStatus()) && !"0".equals(videoModel.getChatStatus());
        findViewById(R.id.chat_layout).setVisibility(chatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.send_button).setOnClickListener(new VideoCommentClickListener(this, 1));
        View quiz = findViewById(R.id.quiz);
        quiz.setVisibility(AppUtils.isBlank(videoModel.getQuizTitleId()) || "0".equals(videoModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new VideoCommentClickListener(this, 0));
        highQualityLabel.setVisibility(AppUtils.isBlank(videoModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
        lowQualityLabel.setVisibility(AppUtils.isBlank(videoModel.getDownloadLink2()) ? View.GONE : View.VISIBLE);
        highQualityLabel.setOnClickListener(v -> download(videoModel.getDownloadLink()));
        lowQualityLabel.setOnClickListener(v -> download(videoModel.getDownloadLink2()));
        if (!AppUtils.isBlank(videoModel.getDownloadLink())) {
            new Thread(new ActionRunnable(this, videoModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY, 4)).start();
        }
        if (!AppUtils.isBlank(videoModel.getDownloadLink2())) {
            new Thread(new ActionRunnable(this, videoModel.getDownloadLink2(), VideoDownloadQuality.DEFAULT_QUALITY, 4)).start();
        }
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        if (!AppUtils.isBlank(videoModel.getFileLink())) {
            player.setMediaItem(MediaItem.fromUri(videoModel.getFileLink()));
            player.prepare();
            player.play();
        }
    }

    public void download(String link) {
        new ViewModelProvider(this).get(NewDownloadViewModel.class).setLatestVideoDownloadModel(new NewDownloadModel(videoModel.getId(), videoModel.getTitle(), "", link,
                AppUtils.createMediaPath(loginManager.isDownloadToDevice(), this), "video", "0", videoModel.getSaveFlag(), "", videoModel.getCourseId(), "-1"));
        Intent intent = new Intent(this, DownloadsActivity.class);
        intent.putExtra("tab", 0);
        finish();
        startActivity(intent);
    }

    public void openStoragePicker(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        startActivityForResult(Intent.createChooser(intent, "Select File"), pickerRequestCode);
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
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        if (videoModel != null && videoModel.getFileLink() != null) {
            LiveChatRepository.getInstance(this).removeLiveChatListener(videoModel.getFileLink());
        }
        super.onDestroy();
    }
}
