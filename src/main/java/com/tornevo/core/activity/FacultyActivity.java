package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.FacultyDataModel;

import app.ui.InstructorFragment;
import app.ui.listeners.PaymentActivity;

public class FacultyActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            InstructorFragment fragment = new InstructorFragment();
            Bundle arguments = new Bundle();
            arguments.putString("Teacher_ID", ((FacultyDataModel) getIntent().getSerializableExtra("faculty")).getId());
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
