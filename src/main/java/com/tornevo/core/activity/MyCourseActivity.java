package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.PurchasedCourseFragment;
import app.ui.listeners.PaymentActivity;

public class MyCourseActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            PurchasedCourseFragment fragment = new PurchasedCourseFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public PurchasedCourseFragment getPurchasedFragment() {
        return (PurchasedCourseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
