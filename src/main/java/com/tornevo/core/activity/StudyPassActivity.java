package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.StudyPassDataModel;

import app.ui.QuizCourseFragment;
import app.ui.listeners.PaymentActivity;

public class StudyPassActivity extends PaymentActivity {
    public StudyPassDataModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_pass);
        model = (StudyPassDataModel) getIntent().getSerializableExtra("model");
        TextView title = findViewById(R.id.title);
        if (model != null) {
            title.setText(model.getName());
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizCourseFragment()).commit();
        }
    }
}
