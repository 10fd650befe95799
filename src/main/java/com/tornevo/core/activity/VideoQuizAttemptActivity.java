package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.QuizTitleModel;

import app.ui.QuizFragment2;
import app.ui.listeners.PaymentActivity;

public class VideoQuizAttemptActivity extends PaymentActivity {
    public QuizTitleModel quizTitleModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        if (quizTitleModel == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new QuizFragment2(quizTitleModel, 0, false)).commit();
        }
    }
}
