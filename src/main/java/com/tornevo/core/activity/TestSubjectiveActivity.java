package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.ui.TestSubjectiveFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.listeners.PaymentActivity;
import app.view.ActivityNavigator;

public class TestSubjectiveActivity extends PaymentActivity implements ActivityNavigator {
    public TabLayout tabLayout;
    public int currentPage = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        tabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        tabLayout.addTab(tabLayout.newTab().setText("Test"));
        tabLayout.addTab(tabLayout.newTab().setText("Upload"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                navigateTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        navigateTo(0);
        TestSubjectiveViewModel viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        viewModel.fetchTestSubjectiveResult(viewModel.getSelectedTestSubjective(), () -> tabLayout.addTab(tabLayout.newTab().setText("Result")));
    }

    @Override
    public void navigateTo(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        Fragment fragment;
        if (page == 1) {
            fragment = new TestSubjectiveUploadFragment(this);
        } else if (page == 2) {
            fragment = new TestSubjectiveResultFragment(this);
        } else {
            fragment = new TestSubjectiveFragment(this);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        setCurrentPage(page);
    }

    @Override
    public void setCurrentPage(int page) {
        TabLayout.Tab tab = tabLayout.getTabAt(page);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageResumed(int page) {
        currentPage = page;
        setCurrentPage(page);
    }
}
