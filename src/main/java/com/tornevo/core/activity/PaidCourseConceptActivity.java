package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import app.callbacks.AllCoursesRefreshListener;
import app.ui.adapter.ConceptListAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.RecordedView;

public class PaidCourseConceptActivity extends PaymentActivity implements RecordedView {
    public RecordedViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView conceptList;
    public View noDataLayout;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_concept);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        refreshLayout = findViewById(R.id.refresh_layout);
        conceptList = findViewById(R.id.concept_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        conceptList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        refreshLayout.setOnRefreshListener(new AllCoursesRefreshListener(this, 3));
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
        noDataLayout.setVisibility(concepts.isEmpty() ? View.VISIBLE : View.GONE);
        conceptList.setAdapter(new ConceptListAdapter(this, concepts, courseId, subjectId, topicId, isPurchased));
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> records) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
    }

    @Override
    public void setLoading(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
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
