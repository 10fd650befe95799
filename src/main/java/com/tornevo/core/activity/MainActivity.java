package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import app.ui.CourseDetailFragment4;
import app.ui.HomeFragment5;
import app.ui.NotificationFragment;
import app.ui.ProfileFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.BharatXPaymentListener;
import app.view.DownloadListener;
import com.tornevo.core.model.BharatXDataModel;
import app.ui.listeners.PaymentClickListener2;
import app.ui.listeners.PaymentHost;
import app.util.AppUtils;
import app.util.SessionManager;

public class MainActivity extends PaymentActivity implements BharatXPaymentListener, DownloadListener, PaymentHost {

    public static final int DEFAULT_TAB = 0;
    public static final int POPUP_REQUEST_CODE = 1001;

    public TextView notificationBadge;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public SessionManager preferenceHelper;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel paymentHelper;
    public PaymentViewModel pricingModel;
    public PaymentViewModel discountManager;
    public BharatXViewModel bharatXViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public CouponViews couponBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog bottomSheet;
    public BottomSheetDialog bottomDialog;
    public BottomSheetDialog sheetDialog;
    public BottomSheetDialog emiDialog;
    public BottomSheetDialog upsellDialog;
    public Dialog popUpDialog;
    public CourseDetailFragment4 courseDetailFragment;
    public a_2 fragmentTransaction;
    public Map<String, String> upsellCourses = new HashMap<>();
    public String courseId = "";
    public String testSeriesId = "";
    public int isBookSelected = 0;
    public int itemType = 0;
    public int paymentType = 0;
    public int selectedPaymentType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        notificationBadge = findViewById(R.id.notification_badge);
        sharedPreferences = AppUtils.getAppPreferences(this);
        preferences = sharedPreferences;
        preferenceHelper = SessionManager.getInstance();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentHelper = paymentViewModel;
        pricingModel = paymentViewModel;
        discountManager = paymentViewModel;
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        if (preferenceHelper != null && preferenceHelper.getUnreadNotification() > 0) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(String.valueOf(preferenceHelper.getUnreadNotification()));
        }
        if (savedInstanceState == null) {
            openTab("");
        }
    }

    public void openTab(String tab) {
        Fragment fragment;
        if ("notification".equals(tab)) {
            fragment = new NotificationFragment();
        } else if ("profile".equals(tab)) {
            fragment = new ProfileFragment();
        } else {
            fragment = new HomeFragment5();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void openUrl(String url) {
        if (AppUtils.isBlank(url)) {
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void handleEmptyCourses() {
        openTab("");
    }

    public void handleNoCourses() {
        handleEmptyCourses();
    }

    public void onCoursesEmpty() {
        handleEmptyCourses();
    }

    public void onEmptyCourses() {
        handleEmptyCourses();
    }

    public void showEmptyState() {
        handleEmptyCourses();
    }

    public void showPopUp(PopUpModel popUpModel) {
        popUpDialog = new AlertDialog.Builder(this)
                .setTitle(popUpModel.getTitle())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openUrl(popUpModel.getUrl()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        popUpDialog.show();
    }

    public void openCourse(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            courseDetailFragment = new CourseDetailFragment4();
            openFragment(courseDetailFragment);
        }
    }

    public void openCourse(CourseModel courseModel, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(courseModel);
        openCourse(id, testSeriesId, isPaid);
    }

    public void openTestSeries(String id, String testSeriesId, String isPaid) {
        openCourse(id, testSeriesId, isPaid);
    }

    public void openPaymentSheet(CourseModel courseModel, String planId) {
        courseViewModel.setSelectedCourse(courseModel);
        startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), this, 0, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
    }

    public void openPricingPlans(CourseModel courseModel) {
        openPaymentSheet(courseModel, "-1");
    }

    public void showPricingPlans(CourseModel courseModel) {
        openPricingPlans(courseModel);
    }

    public void purchaseCourse(CourseModel courseModel, String planId) {
        openPaymentSheet(courseModel, planId);
    }

    public void buyCourse(CourseModel courseModel, String planId) {
        openPaymentSheet(courseModel, planId);
    }

    public void startPurchase(CourseModel courseModel, String id, String testSeriesId, String isPaid) {
        openPaymentSheet(courseModel, "-1");
    }

    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        startPayment(itemId, itemType, itemName, price, this, studyMaterialSelected, bookSelected, new PaymentDetailsModel("", ""));
    }

    public void purchaseCustomOrder(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        startCheckout(activity, itemId, itemType, itemName, price, studyMaterialSelected, bookSelected);
    }

    public void startCheckout(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterialSelected, int bookSelected) {
        startPayment(itemId, itemType, itemName, String.valueOf(price), activity, studyMaterialSelected, bookSelected, new PaymentDetailsModel("", ""));
    }

    public void startPayment(int itemId, int itemType, String itemName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel detailsModel) {
        this.itemType = itemType;
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponBinding = new CouponViews(paymentsBinding);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, detailsModel, itemName, Double.parseDouble(price));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickListener2(this, itemId, price, activity));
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

    public static class CouponViews {
        public final EditText couponEditText;
        public final EditText couponText;
        public final LinearLayout couponLayout;

        public CouponViews(PaymentsDialogBinding binding) {
            couponEditText = binding.couponText;
            couponText = binding.couponText;
            couponLayout = binding.couponLayout;
        }
    }
}
