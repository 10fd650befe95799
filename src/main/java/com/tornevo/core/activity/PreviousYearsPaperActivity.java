package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.FreeTestSeriesFragment;
import app.ui.listeners.PaymentActivity;
import app.view.TestSeriesHost;

public class PreviousYearsPaperActivity extends PaymentActivity implements TestSeriesHost {
    public PaymentViewModel paymentViewModel;
    public String title;
    public String isPaid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_years_paper);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        title = getIntent().getStringExtra("title");
        TextView titleView = findViewById(R.id.title);
        if (title != null) {
            titleView.setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FreeTestSeriesFragment()).commit();
        }
    }

    @Override
    public void purchaseTestSeries(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void setPaidStatus(String isPaid) {
        this.isPaid = isPaid;
    }
}
