package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.InstructorFragment;
import app.ui.listeners.PaymentActivity;

public class TeachersActivity extends PaymentActivity {
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        title = getIntent().getStringExtra("title");
        TextView titleView = findViewById(R.id.title);
        if (title != null) {
            titleView.setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            InstructorFragment fragment = new InstructorFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
