package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.JobCategoryFragment;
import app.ui.listeners.PaymentActivity;

public class JobAlertActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_alert);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            JobCategoryFragment fragment = new JobCategoryFragment(getIntent().getStringExtra("title"));
            getSupportFragmentManager().beginTransaction().replace(R.id.cf_fragment_container, fragment).commit();
        }
    }
}
