package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.CourseDetailFragment4;
import app.ui.listeners.PaymentActivity;

public class CourseDetailActivity extends PaymentActivity {

    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        fragmentManager = getSupportFragmentManager();
        progressDialog = new ProgressDialog(this);
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.fragment_container, new CourseDetailFragment4()).commit();
        }
    }

    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        Intent intent = new Intent(this, CourseInstallmentActivity.class);
        startActivity(intent);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
