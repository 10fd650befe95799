package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.Dispatcher;
import app.ui.adapter.TestSectionAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.TestSectionListener;

public class TestSectionActivity extends PaymentActivity implements TestSectionListener {
    public Activity activity;
    public TestViewModel viewModel;
    public TestSectionListener testSectionListener;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView sectionList;
    public View noDataLayout;
    public List<TestSectionServerModel> sections = new ArrayList<>();
    public List<TestSectionServerModel> selectedSections = new ArrayList<>();
    public boolean isQuizTestSeries;
    public boolean isReadyToStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        activity = this;
        testSectionListener = this;
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        refreshLayout = findViewById(R.id.refresh_layout);
        sectionList = findViewById(R.id.section_list);
        noDataLayout = findViewById(R.id.no_data_layout);
        sectionList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.start_button).setOnClickListener(v -> startTest());
        refreshLayout.setOnRefreshListener(new Dispatcher(this, 3));
        viewModel.fetchTestSectionList(testSectionListener);
    }

    public void showSections(List<TestSectionServerModel> list) {
        refreshLayout.setRefreshing(false);
        sections = list == null ? new ArrayList<>() : list;
        selectedSections.clear();
        for (TestSectionServerModel section : sections) {
            if (!"1".equals(section.getIsOptional())) {
                selectedSections.add(section);
            }
        }
        noDataLayout.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
        sectionList.setAdapter(new TestSectionAdapter(sections, this));
        updateReadyState();
    }

    public void updateReadyState() {
        isReadyToStart = !selectedSections.isEmpty();
    }

    public void startTest() {
        if (!isReadyToStart) {
            Toast.makeText(this, "Select a section to continue", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, TestActivity.class);
        ArrayList<String> titles = new ArrayList<>();
        for (TestSectionServerModel section : selectedSections) {
            titles.add(section.getSectionTitle());
        }
        intent.putStringArrayListExtra("sections", titles);
        if (isQuizTestSeries) {
            intent.putExtra("isQuizTestSeries", true);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel section) {
        return selectedSections.contains(section);
    }

    @Override
    public void toggleSection(TestSectionServerModel section) {
        if (!"1".equals(section.getIsOptional())) {
            return;
        }
        if (selectedSections.contains(section)) {
            selectedSections.remove(section);
        } else {
            selectedSections.add(section);
        }
        sectionList.getAdapter().notifyDataSetChanged();
        updateReadyState();
    }
}
