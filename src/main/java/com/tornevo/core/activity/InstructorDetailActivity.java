package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.InstructorFragment;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class InstructorDetailActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_detail);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            InstructorFragment fragment = new InstructorFragment();
            Bundle arguments = new Bundle();
            arguments.putString("Teacher_ID", AppUtils.getAppPreferences(this).getString("CURRENT_INSTRUCTOR", ""));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
