package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.ui.adapter.TestSeriesSubjectAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.FreeClassListener;
import app.view.TestSeriesView;

public class TestSeriesSubjectActivity extends PaymentActivity implements FreeClassListener, TestSeriesView, TestSeriesSubjectAdapter.OnSubjectClickListener {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesSubjectAdapter adapter;
    public RecyclerView subjectList;
    public View noDataLayout;
    public String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_subject);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        type = getIntent().getStringExtra("type");
        subjectList = findViewById(R.id.subject_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        adapter = new TestSeriesSubjectAdapter(this);
        subjectList.setLayoutManager(new LinearLayoutManager(this));
        subjectList.setAdapter(adapter);
        testSeriesViewModel.getSelectedTestSeries(this);
    }

    @Override
    public void openTestSeries(TestSeriesModel series) {
        testSeriesViewModel.fetchTestSeriesSubject(this, series.getId());
    }

    @Override
    public void openTestSeries(List<TestSeriesSubjectDataModel> subjects) {
        noDataLayout.setVisibility(subjects == null || subjects.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.differ.submitList(subjects);
    }

    @Override
    public void onSubjectClick(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        intent.putExtra("testid", Integer.parseInt(subject.getSubjectid()));
        startActivity(intent);
    }

    @Override
    public TestPaperModel getTestPaper(TestTitleModel testTitle) {
        return testSeriesViewModel.getTestAttemptPresent(testTitle);
    }

    @Override
    public boolean isTestLocked(TestTitleModel testTitle) {
        return testSeriesViewModel.isTestAttemptPresent(testTitle);
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public void showTestContent(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizSeries) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void setTestRefreshing(boolean refreshing) {
    }

    @Override
    public void onTestTitleClicked(TestTitleModel testTitle) {
    }

    @Override
    public void onTestDeleted(TestTitleModel testTitle) {
    }

    @Override
    public void onSubjectiveClicked(TestSubjectiveModel subjective) {
    }

    @Override
    public void updateTestStatus(TestTitleModel testTitle, boolean completed) {
    }

    @Override
    public void setTestSelected(TestTitleModel testTitle, boolean selected) {
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
