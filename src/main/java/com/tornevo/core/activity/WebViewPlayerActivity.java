package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.dispatch.ActionRunnable;
import app.ui.binding.VideoDownloadBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.WebViewClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.TestTitleView;

public class WebViewPlayerActivity extends PaymentActivity implements TestTitleView {
    public static final int DEFAULT_STATE = 0;
    public static final int PLAYER_CODE = 0;

    public VideoDownloadBinding binding;
    public BottomSheetDialog downloadDialog;
    public AllRecordModel allRecordModel;
    public SessionManager util;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public WebView webView;
    public boolean isLandscape;
    public String downloadType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_web_view_player);
        util = SessionManager.getInstance();
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        webView = findViewById(R.id.web_view);
        TextView title = findViewById(R.id.title);
        title.setText(allRecordModel.getTitle());
        binding = VideoDownloadBinding.inflate(getLayoutInflater());
        downloadDialog = new BottomSheetDialog(this);
        downloadDialog.setContentView(binding.getRoot());
        binding.downloadButton.setOnClickListener(v -> downloadVideo());
        findViewById(R.id.rotate).setOnClickListener(new WebViewClickListener(this, 0));
        View download = findViewById(R.id.download);
        download.setVisibility(AppUtils.isBlank(allRecordModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
        download.setOnClickListener(v -> showDownloadOptions());
        View quiz = findViewById(R.id.quiz);
        quiz.setVisibility(AppUtils.isBlank(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new SwitchClickListener(this, 2));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(allRecordModel.getEmbedUrl());
    }

    public void showDownloadOptions() {
        if (!AppUtils.isBlank(allRecordModel.getDownloadLink())) {
            new Thread(new ActionRunnable(allRecordModel.getDownloadLink(), this, VideoDownloadQuality.HIGH_QUALITY, 5)).start();
        }
        if (!AppUtils.isBlank(allRecordModel.getDownloadLink2())) {
            new Thread(new ActionRunnable(allRecordModel.getDownloadLink2(), this, VideoDownloadQuality.DEFAULT_QUALITY, 5)).start();
        }
        downloadDialog.show();
    }

    public void downloadVideo() {
        downloadDialog.dismiss();
        String link = AppUtils.isBlank(allRecordModel.getDownloadLink()) ? allRecordModel.getDownloadLink2() : allRecordModel.getDownloadLink();
        String name = allRecordModel.getTitle() + ".mp4";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_MOVIES, name);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
            Toast.makeText(this, "Download started", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitle) {
        android.content.Intent intent = new android.content.Intent(this, VideoQuizAttemptActivity.class);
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
        webView.destroy();
        super.onDestroy();
    }
}
