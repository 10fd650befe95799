package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.FolderAllCoursesFragment;
import app.ui.listeners.PaymentActivity;
import com.tornevo.core.viewmodel.PaymentViewModel;

public class FolderCoursesActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FolderAllCoursesFragment()).commit();
        }
    }

    public void startPayment(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        new ViewModelProvider(this).get(PaymentViewModel.class).callPaymentApi(activity, itemId, itemType, itemName, String.valueOf(price), 0, "", studyMaterialSelected, bookSelected, null);
    }
}
