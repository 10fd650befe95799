package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import java.util.List;

import api.ApiClient;
import app.ui.adapter.VideoDoubtAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.VideoDoubtView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class VideoDoubtsUserActivity extends PaymentActivity implements VideoDoubtView {
    public RecyclerView doubtList;
    public View loadingView;
    public View noDataLayout;
    public VideoDoubtAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubts_user);
        doubtList = findViewById(R.id.doubt_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        adapter = new VideoDoubtAdapter();
        doubtList.setLayoutManager(new LinearLayoutManager(this));
        doubtList.setAdapter(adapter);
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoNetwork();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getUserLiveDoubts(SessionManager.getInstance().getUserId()).I(new d_2<VideoDoubtUserResponseModel>() {
            @Override
            public void onResponse(b_2<VideoDoubtUserResponseModel> c, x_2<VideoDoubtUserResponseModel> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    showVideoDoubtUsers(r.b.getData());
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(b_2<VideoDoubtUserResponseModel> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                showError(t.getMessage());
            }
        });
    }

    @Override
    public void showVideoDoubtUsers(List<VideoDoubtUserDataModel> list) {
        noDataLayout.setVisibility(View.GONE);
        adapter.differ.submitList(list);
    }

    @Override
    public void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
