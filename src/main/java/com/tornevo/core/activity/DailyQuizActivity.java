package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.QuizFragment;
import app.ui.listeners.PaymentActivity;

public class DailyQuizActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            QuizFragment fragment = QuizFragment.newInstance("Latest");
            getSupportFragmentManager().beginTransaction().replace(R.id.dq_fragment_container, fragment).commit();
        }
    }
}
