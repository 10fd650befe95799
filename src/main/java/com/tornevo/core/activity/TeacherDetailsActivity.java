package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.BaseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment2;
import app.ui.TeacherCourseFragment2;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;

public class TeacherDetailsActivity extends PaymentActivity implements DownloadListener {
    public TeacherDetailsActivity activity;
    public TeacherDetailsActivity context;
    public Context activityContext;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog paymentsDialog;
    public BottomSheetDialog bottomSheet;
    public Dialog requestDialog;
    public TextView applyCoupon;
    public TextView applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public View submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public PaymentsDialogBinding paymentsBinding;
    public int itemType;
    public String teacherId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        activity = this;
        context = this;
        activityContext = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        teacherId = getIntent().getStringExtra("teacher_id");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            showTeacherCourses();
        }
    }

    public void loadFragment(Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public void showTeacherCourses() {
        loadFragment(new TeacherCourseFragment2(teacherId), false);
    }

    public void onCourseSelectionDone() {
        loadFragment(new CourseDetailFragment2(true), true);
    }

    public void onFreeCourseClick() {
        loadFragment(new CourseDetailFragment(true), true);
    }

    public void openPurchasedCourse(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    public void startPurchase() {
        loadFragment(new CourseDetailFragment2(true), true);
    }

    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, itemName, price, 0, "", studyMaterialSelected, bookSelected, null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).bindCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
