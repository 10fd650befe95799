package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.ui.listeners.PaymentActivity;
import app.util.SessionManager;

public class CourseLiveDoubtsActivity extends PaymentActivity {

    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    public SessionManager loginManager;
    public String courseId;
    public String liveId;
    public String doubtMessage;
    public String imageBase64;
    public String firebaseNode;
    public boolean skipFirebase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        loginManager = SessionManager.getInstance();
        courseId = getIntent().getStringExtra("courseId");
        liveId = getIntent().getStringExtra("liveId");
    }
}
