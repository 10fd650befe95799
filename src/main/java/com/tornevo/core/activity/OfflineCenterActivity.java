package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.OfflineCentersResponse;

import api.ApiClient;
import app.ui.adapter.OfflineCenterAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class OfflineCenterActivity extends PaymentActivity {
    public RecyclerView centerList;
    public View loadingView;
    public View noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center);
        centerList = findViewById(R.id.center_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        TextView title = findViewById(R.id.title);
        String heading = getIntent().getStringExtra("title");
        if (heading != null) {
            title.setText(heading);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        centerList.setLayoutManager(new LinearLayoutManager(this));
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getZoomCategories().I(new d_2<OfflineCentersResponse>() {
            @Override
            public void onResponse(b_2<OfflineCentersResponse> c, x_2<OfflineCentersResponse> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    centerList.setAdapter(new OfflineCenterAdapter(OfflineCenterActivity.this, r.b.getData()));
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(b_2<OfflineCentersResponse> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(OfflineCenterActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
