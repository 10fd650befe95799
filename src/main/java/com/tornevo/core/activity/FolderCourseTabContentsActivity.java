package com.tornevo.core.activity;

import android.os.Bundle;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.FolderCourseContentsFragment;
import app.ui.listeners.PaymentActivity;

public class FolderCourseTabContentsActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_tab_contents);
        findViewById(R.id.open_chat_rooms).setOnClickListener(new ViewClickRouter(this, 13));
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            FolderCourseContentsFragment fragment = new FolderCourseContentsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
