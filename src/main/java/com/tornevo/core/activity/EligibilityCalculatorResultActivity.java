package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.PaymentActivity;

public class EligibilityCalculatorResultActivity extends PaymentActivity {

    public RecyclerView eligibilityListRecycler;
    public LinearLayout noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator_result);
        new EligibilityCalculatorResultActivity_ViewBinding(this, getWindow().getDecorView());
        eligibilityListRecycler.setLayoutManager(new LinearLayoutManager(this));
    }
}
