package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.List;

import app.dispatch.ActionRouter;
import app.ui.adapter.RecordAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.HlsQualityCallback;
import app.view.RecordedView;
import app.view.StatusView;
import app.view.TestTitleView;

public class PaidCourseRecordActivity extends PaymentActivity implements RecordedView, TestTitleView, StatusView, RecordAdapter.RecordCallback {
    public PaidCourseRecordActivity activity;
    public CourseViewModel courseViewModel;
    public VideoQuizViewModel testViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recordList;
    public View noDataLayout;
    public Dialog dialog;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_record);
        activity = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        dialog = new Dialog(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        recordList = findViewById(R.id.record_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        refreshLayout.setOnRefreshListener(new ActionRouter(this, 5));
        courseViewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
        noDataLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        recordList.setAdapter(new RecordAdapter(this, records, dialog, courseId, this, this));
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> records) {
        showRecords(records);
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
    }

    @Override
    public void setLoading(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showStatus(String id, int ytFlag) {
        videoRecordViewModel.updateVideoViews(this, id, ytFlag);
    }

    @Override
    public void saveCurrentRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void loadMediaId(String mediaId, HlsQualityCallback callback) {
        videoRecordViewModel.getHlsLinks(mediaId, callback, this);
    }

    @Override
    public TestPaperModel getTestPaper(String quizTitleId) {
        return null;
    }

    @Override
    public boolean hasQuizAttempt(String quizTitleId) {
        return false;
    }

    @Override
    public boolean isScreenshotBlocked() {
        return !preferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void openUrl(String url, boolean isRotated) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("rotate", isRotated);
        startActivity(intent);
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitle) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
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
    public void showNoNetwork() {
        refreshLayout.setRefreshing(false);
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        refreshLayout.setRefreshing(false);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
