package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import app.ui.FolderCourseContentsFragment;
import app.ui.listeners.PaymentActivity;
import app.view.TestTitleView;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import android.content.Intent;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class FolderCoursesContentsActivity extends PaymentActivity implements TestTitleView {

    public VideoQuizViewModel videoQuizViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses_contents);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        FolderCourseContentsFragment fragment = savedInstanceState == null ? new FolderCourseContentsFragment()
                : (FolderCourseContentsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // a folder row opens its own contents: the fragment lists the folder its caller named
        if (fragment != null && getIntent().hasExtra("currentFolderId")) {
            fragment.currentFolderId = getIntent().getStringExtra("currentFolderId");
            fragment.parentId = getIntent().getStringExtra("parentFolderId");
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitle) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
    }

    @Override
    public void updateTestLock(TestTitleModel test, boolean locked) {
    }

    @Override
    public void onTestSelectionChanged(TestTitleModel test, boolean isSelected) {
    }

    @Override
    public void onTestRemoved(TestTitleModel testTitle) {
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestTitle(testTitle);
        dismissProgressDialog();
        startActivity(new Intent(this, TestActivity.class));
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void dismissProgress() {
        dismissProgressDialog();
    }
}
