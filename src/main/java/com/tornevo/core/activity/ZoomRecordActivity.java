package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.ZoomResponseModel;

import api.ApiClient;
import app.ui.adapter.ZoomRecordAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.ZoomRecordCallback;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class ZoomRecordActivity extends PaymentActivity implements ZoomRecordCallback {
    public RecyclerView recordList;
    public View loadingView;
    public View noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        recordList = findViewById(R.id.record_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        TextView title = findViewById(R.id.title);
        String heading = getIntent().getStringExtra("title");
        if (heading != null) {
            title.setText(heading);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        recordList.setLayoutManager(new LinearLayoutManager(this));
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getZoomClasses(-1).I(new d_2<ZoomResponseModel>() {
            @Override
            public void onResponse(b_2<ZoomResponseModel> c, x_2<ZoomResponseModel> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    recordList.setAdapter(new ZoomRecordAdapter(ZoomRecordActivity.this, r.b.getData()));
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(b_2<ZoomResponseModel> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(ZoomRecordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
