package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.model.AllTopicYoutubeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.dispatch.ActionRouter;
import app.ui.adapter.TopicAdapter2;
import app.ui.listeners.PaymentActivity;

public class FreeCourseTopicActivity extends PaymentActivity {

    public static final int DEFAULT_CODE = 0;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topicList;
    public View noDataLayout;
    public String examId;
    public String subjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_topic);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        refreshLayout = findViewById(R.id.refresh_layout);
        topicList = findViewById(R.id.topic_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        topicList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        refreshLayout.setOnRefreshListener(new ActionRouter(this, 4));
        fetchSubTopicDetails();
    }

    public void fetchSubTopicDetails() {
        Map<String, String> options = new HashMap<>();
        options.put("examid", examId);
        options.put("subjectid", subjectId);
        refreshLayout.setRefreshing(true);
        ApiClient.getInstance().getApi().getYoutubeClassTopics(options).I(new kl.d_2<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(kl.b_2<AllTopicYoutubeResponse> call, kl.x_2<AllTopicYoutubeResponse> response) {
                refreshLayout.setRefreshing(false);
                List<AllTopicYoutubeClassModel> topics = response.a() && response.b != null && response.b.getData() != null
                        ? response.b.getData() : new ArrayList<>();
                noDataLayout.setVisibility(topics.isEmpty() ? View.VISIBLE : View.GONE);
                topicList.setAdapter(new TopicAdapter2(FreeCourseTopicActivity.this, topics, examId, subjectId));
            }

            @Override
            public void onFailure(kl.b_2<AllTopicYoutubeResponse> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                Toast.makeText(FreeCourseTopicActivity.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
