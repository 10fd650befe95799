package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.EligibilityCalculatorModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.PaymentActivity;
import android.widget.ProgressBar;

public class EligibilityCalculatorActivity extends PaymentActivity {

    public EligibilityCalculatorModel eligibilityModel;
    public List<String> states = new ArrayList<>();
    public AutoCompleteTextView stateInput;
    public LinearLayout stateLayout;
    public LinearLayout detailsLayout;
    public LinearLayout resultLayout;
    public LinearLayout extraLayout;
    public TextView dobText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        eligibilityModel = new EligibilityCalculatorModel();
        stateInput = findViewById(R.id.state_input);
        stateLayout = findViewById(R.id.state_layout);
        detailsLayout = findViewById(R.id.details_layout);
        resultLayout = findViewById(R.id.result_layout);
        extraLayout = findViewById(R.id.extra_layout);
        dobText = findViewById(R.id.dob_text);
    }

    public ProgressBar getProgressBar() {
        return findViewById(R.id.progress_bar);
    }

    public TextView getResultText() {
        return findViewById(R.id.result_text);
    }
}
