package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import app.ui.listeners.PaymentActivity;

public class FolderCourseChatActivity extends PaymentActivity {

    public static final int DEFAULT_CODE = 0;
    public static int defaultFlag = 0;

    public ImageHelperViewModel imageHelperViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
    }
}
