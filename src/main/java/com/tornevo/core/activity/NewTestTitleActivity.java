package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.TestPdfFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestSubjectiveFragment2;
import app.ui.listeners.PaymentActivity;
import app.view.BaseView;
import app.view.TestSeriesHost;

public class NewTestTitleActivity extends PaymentActivity implements TestSeriesHost, BaseView {
    public PaymentViewModel paymentViewModel;
    public TabLayout tabLayout;
    public String courseId;
    public String isPurchased;
    public int testId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_test_title);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseId = getIntent().getStringExtra("courseid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("testid");
        testId = id == null ? -1 : Integer.parseInt(String.valueOf(id));
        tabLayout = findViewById(R.id.tab_layout);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        tabLayout.addTab(tabLayout.newTab().setText("Tests"));
        tabLayout.addTab(tabLayout.newTab().setText("PDF"));
        tabLayout.addTab(tabLayout.newTab().setText("Subjective"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    public void showTab(int position) {
        TestSeriesFragment3 tests = new TestSeriesFragment3();
        tests.setQuizId(testId == -1 ? null : String.valueOf(testId));
        Fragment fragment = position == 0 ? tests : position == 1 ? new TestPdfFragment() : new TestSubjectiveFragment2();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void purchaseTestSeries(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void setPaidStatus(String isPaid) {
        isPurchased = isPaid;
    }
}
