package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;

public class CourseInstallmentActivity extends PaymentActivity implements DownloadListener {

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel configModel;
    public PaymentsDialogBinding paymentDialogBinding;
    public BottomSheetDialog bottomSheetDialog;
    public CourseModel courseModel;
    public int courseId;
    public String purchaseAmount = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_installment);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        configModel = paymentViewModel;
    }
}
