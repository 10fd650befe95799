package com.tornevo.core.activity;

import android.content.Intent;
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

import app.ui.adapter.TopicAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.RecordedView;

public class PaidCourseTopicActivity extends PaymentActivity implements RecordedView, TopicAdapter.TopicClickListener {
    public RecordedViewModel topicViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topicList;
    public View noDataLayout;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        topicViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        refreshLayout = findViewById(R.id.refresh_layout);
        topicList = findViewById(R.id.topic_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        topicList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        refreshLayout.setOnRefreshListener(() -> topicViewModel.getAllTopics(courseId, subjectId, this));
        topicViewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> topics) {
        noDataLayout.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
        topicList.setAdapter(new TopicAdapter(this, topics, this));
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> concepts) {
        Intent intent = new Intent(this, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void showRecords(List<AllRecordModel> records) {
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> records) {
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
