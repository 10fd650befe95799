package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.ui.binding.ContainerBinding2;
import app.ui.listeners.ExamCountdownTimer;
import app.ui.listeners.PaymentActivity;

public class TimerActivity extends PaymentActivity {
    public ContainerBinding2 binding;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public ExamCountdownTimer countDownTimer;
    public boolean timerFinished;
    public long duration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        LinearLayout root = findViewById(R.id.root_layout);
        CircularProgressBar progressBar = findViewById(R.id.progress_bar);
        TextView timerText = findViewById(R.id.timer_text);
        binding = new ContainerBinding2(root, progressBar, timerText, null, null, 0);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        firebaseNode = getIntent().getStringExtra("firebaseNode");
        duration = getIntent().getLongExtra("time", 0L);
        progressBar.setProgressMax(duration / 1000f);
        countDownTimer = new ExamCountdownTimer(this, duration);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
