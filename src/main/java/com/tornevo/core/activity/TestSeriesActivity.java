package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment3;
import app.ui.listeners.PaymentActivity;
import app.view.BaseView;
import app.view.TestSeriesHost;

public class TestSeriesActivity extends PaymentActivity implements TestSeriesHost, BaseView {
    public TestSeriesViewModel testSeriesViewModel;
    public PaymentViewModel paymentViewModel;
    public String title;
    public boolean isCtet;
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        title = getIntent().getStringExtra("title");
        isCtet = getIntent().getBooleanExtra("CTET", false);
        TextView toolbarTitle = findViewById(R.id.title);
        toolbarTitle.setText(title == null ? getResources().getString(R.string.test_series) : title);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, title == null ? new TestSeriesFragment() : new TestSeriesFragment(title)).commit();
        }
    }

    @Override
    public void purchaseTestSeries(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
        // the adapter has saved the chosen series: its tests open over the list
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TestSeriesFragment3()).addToBackStack(null).commit();
    }
}
