package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.adapter.CoursePricingAdapter;
import app.ui.BaseFragment;
import app.ui.CourseDetailFragment4;
import app.ui.CourseFragment;
import app.ui.CourseFragment2;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.BharatXPaymentListener;
import app.view.DownloadListener;
import com.tornevo.core.model.BharatXDataModel;
import app.ui.listeners.CouponClickListener2;
import app.ui.listeners.PaymentClickListener5;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;

public class CourseActivity extends PaymentActivity implements BharatXPaymentListener, CoursePricingAdapter.PricingPlanListener, DownloadListener {

    public Context context;
    public String userId;
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public MainActivity.CouponViews couponBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog emiDialog;
    public BottomSheetDialog pricingPlansDialog;
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public int isBookSelected = 0;
    public int paymentMode = 0;
    public int selectionMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        context = this;
        sharedPreferences = AppUtils.getAppPreferences(this);
        userId = SessionManager.getInstance().getUserId();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title);
        findViewById(R.id.title).setVisibility(AppUtils.isBlank(title) ? View.GONE : View.VISIBLE);
        if (savedInstanceState == null) {
            // search has saved the course it opens: its detail page; the free-paid tile its list; else all courses under the caller's filter
            Fragment fragment = "SEARCH".equals(getIntent().getStringExtra("screenName")) ? new CourseDetailFragment4()
                    : getIntent().getBooleanExtra("is_paid_free_course", false) ? new CourseFragment2() : new CourseFragment();
            fragment.setArguments(getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void openCourseDetailPage() {
        loadFragment(new CourseDetailFragment4());
    }

    public void openCourse(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            openCourseDetailPage();
        }
    }

    public void openCourse(CourseModel courseModel, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(courseModel);
        openCourse(id, testSeriesId, isPaid);
    }

    public void openPaymentSheet(CourseModel courseModel, String planId) {
        courseViewModel.setSelectedCourse(courseModel);
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), AppUtils.totalPrice(courseModel, upSellSelectedItems), this, 0, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
    }

    @Override
    public void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plansModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new JsonHelper().toJson(plansModel)).apply();
        openPaymentSheet(model, plansModel.getId());
    }

    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, itemName, price, 0, "", studyMaterialSelected, bookSelected, null);
    }

    public void startPayment(int itemId, int itemType, String itemName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel detailsModel) {
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponBinding = new MainActivity.CouponViews(paymentsBinding);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, detailsModel, itemName, Double.parseDouble(price));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> couponBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(new CouponClickListener2(this, itemType, itemId, 0));
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickListener5(this, itemId, itemType, itemName, price, activity, 0, 0, 1));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    // the sheet shows the coupon's discount and total as the course detail's sheet does
    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).bindCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }
}
