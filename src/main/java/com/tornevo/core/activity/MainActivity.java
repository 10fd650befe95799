package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ui.BaseFragment;
import app.ui.CourseDetailFragment4;
import app.ui.HomeFragment3;
import app.ui.HomeFragment6;
import app.ui.adapter.CourseAdapter2;
import app.ui.binding.CourseUpsellBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.BharatXPaymentListener;
import app.view.DownloadListener;
import com.tornevo.core.model.BharatXDataModel;
import app.ui.listeners.DashboardClickListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.MainActivityClickListener;
import app.ui.listeners.MainClickListener;
import app.ui.listeners.MainDrawerClickListener;
import app.ui.listeners.PaymentClickListener;
import app.ui.listeners.PaymentClickListener2;
import app.ui.listeners.PaymentHost;
import app.util.AppUtils;
import app.util.SessionManager;

public class MainActivity extends PaymentActivity implements BharatXPaymentListener, DownloadListener, PaymentHost, CourseAdapter2.UpSellListener {

    public static final int DEFAULT_TAB = 0;
    public static final int POPUP_REQUEST_CODE = 1001;

    public TextView notificationBadge;
    public SharedPreferences sharedPreferences;
    public SessionManager preferenceHelper;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public CouponViews couponBinding;
    public CourseUpsellBinding upsellBinding;
    public BottomSheetDialog paymentDialog;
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
        preferenceHelper = SessionManager.getInstance();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        if (preferenceHelper != null && preferenceHelper.getUnreadNotification() > 0) {
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(String.valueOf(preferenceHelper.getUnreadNotification()));
        }
        findViewById(R.id.home).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.title).setOnClickListener(new DashboardClickListener(this, 1));
        findViewById(R.id.search).setOnClickListener(new DashboardClickListener(this, 0));
        findViewById(R.id.notification).setOnClickListener(new MainDrawerClickListener(this, 0));
        findViewById(R.id.preferences).setOnClickListener(new MainActivityClickListener(this, 0));
        sheetDialog = new BottomSheetDialog(this);
        sheetDialog.setContentView(R.layout.main_menu_sheet);
        sheetDialog.findViewById(R.id.settings).setOnClickListener(new DashboardClickListener(this, 3));
        sheetDialog.findViewById(R.id.facebook).setOnClickListener(new MainActivityClickListener(this, 1));
        sheetDialog.findViewById(R.id.website).setOnClickListener(new MainActivityClickListener(this, 2));
        sheetDialog.findViewById(R.id.youtube).setOnClickListener(new MainActivityClickListener(this, 3));
        sheetDialog.findViewById(R.id.telegram).setOnClickListener(new MainDrawerClickListener(this, 1));
        findViewById(R.id.menu).setOnClickListener(v -> sheetDialog.show());
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(R.layout.main_contact_sheet);
        bottomDialog.findViewById(R.id.mail).setOnClickListener(new MainDrawerClickListener(this, 2));
        bottomDialog.findViewById(R.id.call).setOnClickListener(new MainDrawerClickListener(this, 3));
        bottomDialog.findViewById(R.id.close).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.contact).setOnClickListener(v -> bottomDialog.show());
        if (savedInstanceState == null) {
            openTab("");
        }
    }

    // the home that QuizOverviewFragment.openHome shows: HomeFragment6 for an active tiles config, else HomeFragment3
    public void openTab(String tab) {
        TilesModel model = new ue.j_2().b(AppUtils.getTilesPreferences(this).getString("TILES_CONFIG", null), TilesModel.class);
        Fragment fragment = model == null || model.isActive() != 1 ? new HomeFragment3() : new HomeFragment6();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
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

    // a course with upsells first offers them (ItemClickListener case 2 goes on to the payment sheet)
    public void openPaymentSheet(CourseModel courseModel, String planId) {
        courseViewModel.setSelectedCourse(courseModel);
        courseId = courseModel.getId();
        testSeriesId = courseModel.getTest_series_id();
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel.getPrice(), this, 0, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
            return;
        }
        upsellCourses = new HashMap<>();
        upsellBinding = CourseUpsellBinding.inflate(getLayoutInflater());
        CourseAdapter2 adapter = new CourseAdapter2(this, courseModel, upsellCourses);
        upsellDialog = new BottomSheetDialog(this);
        upsellDialog.setContentView(upsellBinding.getRoot2());
        ((RecyclerView) upsellBinding.section1).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) upsellBinding.section1).setAdapter(adapter);
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upsellBinding.section2.setText("Total Price : \u20B9 " + courseModel.getPrice());
        ((View) upsellBinding.section3).setOnClickListener(new ItemClickListener(this, courseModel, 2));
        upsellDialog.show();
    }

    @Override
    public void onItemChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            upsellCourses.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
        } else {
            upsellCourses.remove(courseUpSellModel.getId());
        }
        upsellBinding.section2.setText("Total Price : \u20B9 " + AppUtils.totalPrice(courseModel, upsellCourses));
    }

    // the caller's own sheet took the coupon: straight to checkout
    public void initiatePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, itemName, price, 0, "", studyMaterialSelected, bookSelected, null);
    }

    // as ClickDispatcher3 case 7 builds it: a fresh discount, Razorpay, the coupon row and its submit, EMI through BharatX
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
        paymentsBinding.applyCoupon.setOnClickListener(new MainActivityClickListener(this, 4));
        paymentsBinding.submitCoupon.setOnClickListener(new MainDrawerClickListener(this, 5));
        paymentsBinding.bharatxLayout.setVisibility(View.VISIBLE);
        paymentsBinding.bharatxLayout.setOnClickListener(v -> {
            emiDialog = new BottomSheetDialog(this);
            Button emi = new Button(this);
            emi.setText("EMI - " + price);
            emi.setOnClickListener(new PaymentClickListener(this, "EMI - " + price, itemType, itemId, 1));
            emiDialog.setContentView(emi);
            emiDialog.show();
        });
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content)).bindCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    public static class CouponViews {
        public final EditText couponText;
        public final LinearLayout couponLayout;

        public CouponViews(PaymentsDialogBinding binding) {
            couponText = binding.couponText;
            couponLayout = binding.couponLayout;
        }
    }
}
