package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.MyPurchasesFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;

public class MyPurchaseActivity extends PaymentActivity implements DownloadListener {

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public PaymentsDialogBinding paymentBinding;
    public BottomSheetDialog paymentsDialog;
    public BottomSheetDialog extendDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purchase);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MyPurchasesFragment()).commit();
        }
    }
}
