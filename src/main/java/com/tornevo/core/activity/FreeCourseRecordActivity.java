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
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.dispatch.Dispatcher;
import app.ui.adapter.RecordAdapter2;
import app.ui.listeners.PaymentActivity;
import app.view.PdfCallback;
import app.view.RecordProgressView;

public class FreeCourseRecordActivity extends PaymentActivity implements PdfCallback, RecordProgressView {
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recordList;
    public View noDataLayout;
    public String examId;
    public String subjectId;
    public String topicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid_course_record);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        refreshLayout = findViewById(R.id.refresh_layout);
        recordList = findViewById(R.id.record_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        refreshLayout.setOnRefreshListener(new Dispatcher(this, 1));
        fetchRecords();
    }

    public void fetchRecords() {
        Map<String, String> options = new HashMap<>();
        options.put("examid", examId);
        options.put("subjectid", subjectId);
        options.put("topicid", topicId);
        refreshLayout.setRefreshing(true);
        ApiClient.getInstance().getApi().getYoutubeClassExamSubTopic(options).I(new kl.d_2<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(kl.b_2<AllRecordYoutubeClassResponse> call, kl.x_2<AllRecordYoutubeClassResponse> response) {
                refreshLayout.setRefreshing(false);
                List<AllRecordYoutubeClassModel> records = response.a() && response.b != null && response.b.getData() != null
                        ? response.b.getData() : new ArrayList<>();
                noDataLayout.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                recordList.setAdapter(new RecordAdapter2(FreeCourseRecordActivity.this, records, FreeCourseRecordActivity.this));
            }

            @Override
            public void onFailure(kl.b_2<AllRecordYoutubeClassResponse> call, Throwable t) {
                showError(t.getMessage());
            }
        });
    }

    @Override
    public void setSelectedRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void onVimeoVideoSelected(AllRecordYoutubeClassModel model) {
        onRecordSelected(new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail()));
    }

    @Override
    public void onRecordSelected(AllRecordModel record) {
        vimeoVideoViewModel.fetchVideoLinks(this, record);
    }

    @Override
    public void showRecordProgress(AllRecordModel record, List<Progressive> progresses) {
        record.setCurrentUrl(progresses.get(0).getUrl());
        setSelectedRecord(record);
        startActivity(new Intent(this, StreamingActivity.class));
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
