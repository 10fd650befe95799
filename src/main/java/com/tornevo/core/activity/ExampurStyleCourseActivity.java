package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import api.ApiClient;

import app.ui.adapter.CoursePricingAdapter;
import app.view.DownloadListener;
import app.ui.AllCourseFragment;
import app.ui.CourseDetailFragment4;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.EmiPayClickListener;
import app.ui.listeners.EmiPaymentClickListener;
import app.ui.listeners.ExampurPaymentCallback;
import app.ui.listeners.ExampurStyleClickListener;
import app.ui.listeners.PaymentActivity;
import app.view.BharatXPaymentListener;
import com.tornevo.core.model.BharatXDataModel;
import app.util.AppUtils;
import app.util.SessionManager;

public class ExampurStyleCourseActivity extends PaymentActivity implements BharatXPaymentListener, DownloadListener, CoursePricingAdapter.PricingPlanListener {

    public static final int CLASS_INIT = 0;

    public ExampurStyleCourseActivity activity;
    public Context context;
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel emiViewModel;
    public CategorizedCourseActivity.InputViews binding;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetDialog upSellDialog;
    public Dialog requestDialog;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public int isBookSelected = 0;
    public int paymentMode = 0;
    public int paymentType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exampur_style_course);
        activity = this;
        context = this;
        prefs = AppUtils.getAppPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        emiViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        if (savedInstanceState == null) {
            // search has saved the course it opens: its detail page, else the courses list
            Fragment fragment = "SEARCH".equals(getIntent().getStringExtra("screenName")) ? new CourseDetailFragment4() : new AllCourseFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void recordClick(String remarks, int itemType, int itemId, boolean show) {
        ApiClient.getInstance().getApi().insertLeads(SessionManager.getInstance().getUserId(), itemId, itemType, remarks).enqueue(new ExampurPaymentCallback(this));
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

    public void buyCourse(CourseModel courseModel, String planId) {
        courseViewModel.setSelectedCourse(courseModel);
        startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), this, 0, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
    }

    @Override
    public void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plansModel) {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        buyCourse(model, plansModel.getId());
    }

    public void startPayment(int itemId, int itemType, String itemName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel detailsModel) {
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        binding = new CategorizedCourseActivity.InputViews(paymentsBinding.couponLayout, paymentsBinding.couponText);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, detailsModel, itemName, Double.parseDouble(price));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new ExampurStyleClickListener(this, 1));
        paymentsBinding.razorpayLayout.setOnClickListener(new EmiPayClickListener(this, itemId, itemType, itemName, price, activity, studyMaterialSelected, bookSelected));
        paymentsBinding.bharatxLayout.setVisibility(View.VISIBLE);
        paymentsBinding.bharatxLayout.setOnClickListener(new EmiPaymentClickListener(this, price, itemId, itemType, 0));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }
}
