package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.QuizTestSeriesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.listeners.PaymentActivity;
import app.view.BaseView;
import app.view.ShowTestSeries;

public class QuizTestSeriesActivity extends PaymentActivity implements ShowTestSeries, BaseView {
    public String title;
    public PaymentViewModel paymentViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_series);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        title = getIntent().getStringExtra("title");
        TextView titleView = findViewById(R.id.title);
        if (title != null) {
            titleView.setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizTestSeriesFragment()).commit();
        }
    }

    @Override
    public void purchaseTestSeries(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void setPaidStatus(String isPaid) {
        // the adapter has saved the chosen quiz series: its quizzes open over the list
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizTestTitleFragment()).addToBackStack(null).commit();
    }
}
