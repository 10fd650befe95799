package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.VideoPlayerFragment;
import app.ui.listeners.PaymentActivity;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class CourseExploreActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VideoPlayerFragment()).commit();
        }
    }

    public void startCoursePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        PaymentViewModel paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.callPaymentApi(this, itemId, itemType, itemName, price, 0, "", studyMaterialSelected, bookSelected, null);
    }

    public void onCoursePurchased() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
