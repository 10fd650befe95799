package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.CustomDoubtsFragment;
import app.ui.listeners.PaymentActivity;

public class DoubtActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            CustomDoubtsFragment fragment = new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
