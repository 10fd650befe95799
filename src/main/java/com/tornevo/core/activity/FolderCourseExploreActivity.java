package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.FolderCourseDetailFragment;
import app.ui.listeners.PaymentActivity;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class FolderCourseExploreActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_explore);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FolderCourseDetailFragment()).commit();
        }
    }

    public void startPurchase(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        new ViewModelProvider(this).get(PaymentViewModel.class).callPaymentApi(activity, itemId, itemType, itemName, String.valueOf(price), 0, "", studyMaterialSelected, bookSelected, null);
    }
}
