package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;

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

import api.ApiClient;

import app.view.DownloadListener;
import app.ui.BaseFragment;
import app.ui.CourseDetailFragment4;
import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryFragment2;
import app.ui.adapter.CoursePricingAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.LeadInsertCallback;
import app.ui.listeners.CouponApplyClickListener;
import app.ui.listeners.PaymentClickListener5;
import com.amplifyframework.devmenu.ViewClickRouter;
import json.JsonHelper;
import app.util.AppUtils;
import app.util.SessionManager;

public class CategorizedCourseActivity extends PaymentActivity implements CoursePricingAdapter.PricingPlanListener, DownloadListener {

    public CategorizedCourseActivity context;
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public InputViews binding;
    public PaymentsDialogBinding paymentsBinding;
    public InputViews couponBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog pricingDialog;
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public int isBookSelected = 0;
    public int purchaseOption = 0;
    public int selectionMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorized_course);
        context = this;
        prefs = AppUtils.getAppPreferences(this);
        binding = new InputViews(findViewById(R.id.loading_view), null);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        if (savedInstanceState == null) {
            refreshCourses();
        }
    }

    public void refreshCourses() {
        // the categories list (its rows open a category's sub-category tabs in R.id.layout); a caller naming a category opens its tabs
        String category = getIntent().getStringExtra("category");
        Fragment fragment = category == null ? new CourseCategoryFragment() : new CourseCategoryFragment2(category);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(null).commit();
    }

    public void submitLeads(String remarks, int itemType, int itemId, boolean show) {
        ApiClient.getInstance().getApi().insertLeads(SessionManager.getInstance().getUserId(), itemId, itemType, remarks).enqueue(new LeadInsertCallback(this));
    }

    public void openCourse(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            loadFragment(new CourseDetailFragment4());
        }
    }

    public void openCourse(CourseModel courseModel, String id, String testSeriesId, String isPaid) {
        courseViewModel.setSelectedCourse(courseModel);
        openCourse(id, testSeriesId, isPaid);
    }

    public void purchaseCourse(CourseModel courseModel, String planId) {
        courseViewModel.setSelectedCourse(courseModel);
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, this, 0, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
    }

    @Override
    public void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plansModel) {
        if (pricingDialog != null && pricingDialog.isShowing()) {
            pricingDialog.dismiss();
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new JsonHelper().toJson(plansModel)).apply();
        purchaseCourse(model, plansModel.getId());
    }

    public String getCoursePrice(CourseModel courseModel, int studyMaterialSelected) {
        if (studyMaterialSelected == 1 && courseModel.getStudyMaterial() != null) {
            return String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()));
        }
        return courseModel.getPrice();
    }

    public void startPayment(int itemId, int itemType, String itemName, CourseModel courseModel, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel detailsModel) {
        startPayment(itemId, itemType, itemName, getCoursePrice(courseModel, studyMaterialSelected), activity, studyMaterialSelected, bookSelected, detailsModel);
    }

    public void startPayment(int itemId, int itemType, String itemName, String price, Activity activity, int studyMaterialSelected, int bookSelected, PaymentDetailsModel detailsModel) {
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponBinding = new InputViews(paymentsBinding.couponLayout, paymentsBinding.couponText);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, detailsModel, itemName, Double.parseDouble(price));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new ViewClickRouter(this, 3));
        paymentsBinding.submitCoupon.setOnClickListener(new CouponApplyClickListener(this, itemType, itemId, 0));
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickListener5(this, itemId, itemType, itemName, price, activity, 0, 0, 0));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.layout)).bindCoupon(paymentsBinding, discountModel);
    }

    public static class InputViews {
        public final View loadingView;
        public final EditText inputText;
        public final EditText couponInput;

        public InputViews(View loadingView, EditText inputText) {
            this.loadingView = loadingView;
            this.inputText = inputText;
            this.couponInput = inputText;
        }
    }
}
