package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.FreeCourseTabsFragment;
import app.ui.listeners.PaymentActivity;

public class FreeCourseTopicActivity extends PaymentActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        fetchSubTopicDetails();
    }

    public void fetchSubTopicDetails() {
        FreeCourseTabsFragment fragment = new FreeCourseTabsFragment();
        fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
