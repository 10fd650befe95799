package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.callbacks.AllCoursesRefreshListener;
import app.ui.adapter.QuickLinkAdapter;
import app.ui.listeners.PaymentActivity;

public class QuickLinksActivity extends PaymentActivity implements QuickLinkAdapter.QuickLinkListener {
    public DashboardViewModel viewModel;
    public QuickLinkAdapter quickLinkAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        quickLinkAdapter = new QuickLinkAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.quick_links_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(quickLinkAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new AllCoursesRefreshListener(this, 5));
        viewModel.getQuickLinks(this, 0);
    }

    public void openQuickLink(QuickLinkDataModel model) {
        Intent intent = new Intent(this, FullImageViewActivity.class);
        intent.putExtra("image", model.getImage());
        startActivity(intent);
    }
}
