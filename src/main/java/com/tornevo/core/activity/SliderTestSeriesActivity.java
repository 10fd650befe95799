package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.ui.TestSeriesFragment3;
import app.ui.listeners.PaymentActivity;
import app.view.DiscountCallback;
import app.view.TestSeriesHost;

public class SliderTestSeriesActivity extends PaymentActivity implements TestSeriesHost, DiscountCallback {
    public TestSeriesViewModel testSeriesViewModel;
    public PaymentViewModel paymentViewModel;
    public View loadingView;
    public String type;
    public String id;
    public String previous;
    public String isPaid;
    public boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_test_series);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        loadingView = findViewById(R.id.loading_view);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        previous = getIntent().getStringExtra("previous");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        loadingView.setVisibility(View.VISIBLE);
        testSeriesViewModel.fetchAllTestSeries(this);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        loadingView.setVisibility(View.GONE);
        if (testSeries != null) {
            for (TestSeriesModel model : testSeries) {
                if (model.getId().equals(id)) {
                    testSeriesViewModel.setSelectedTestSeries(model);
                    // the series the caller named: its page and tests, as TestSeriesActivity opens a chosen series
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TestSeriesFragment3()).commit();
                    return;
                }
            }
        }
        showNoData();
    }

    @Override
    public void showNoData() {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void purchaseTestSeries(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
