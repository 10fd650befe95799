package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.CustomDoubtExpandedFragment;
import app.ui.listeners.PaymentActivity;

public class DoubtCommentActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CustomDoubtExpandedFragment()).commit();
        }
    }
}
