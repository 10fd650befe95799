package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.ui.adapter.CoursePricingAdapter;
import app.ui.adapter.InstructorAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.CouponApplyClickListener;
import app.ui.listeners.CourseFetchCallback;
import app.ui.listeners.DemoRequestClickListener;
import app.ui.listeners.FitAppSliderClickListener;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PaymentClickListener4;
import app.ui.listeners.PaymentHost;
import app.ui.listeners.SliderClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BharatXPaymentListener;
import app.view.CourseActionView;
import app.view.CourseDetailCallback;
import app.view.DownloadListener;
import in.aabhasjindal.otptextview.OtpTextView;

public class FitAppSliderCourseActivity extends PaymentActivity implements CourseActionView, CourseDetailCallback, DownloadListener,
        BharatXPaymentListener, CoursePricingAdapter.PricingPlanListener, PaymentHost {

    public FitAppSliderCourseActivity context;
    public AppCompatActivity hostActivity;
    public CourseDetailCallback selectedId;
    public SharedPreferences prefs;
    public CourseViewModel viewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public Binding binding;
    public CourseModel course;
    public CourseModel courseModel;
    public CourseModel paymentItem;
    public android.content.Context paymentContext;
    public InstructorAdapter instructorAdapter;
    public RecyclerView instructorRecyclerView;
    public TextView instructorTitle;
    public TextView courseNameText;
    public TextView priceText;
    public TextView mrpText;
    public TextView mrpLabel;
    public TextView discountText;
    public TextView featureText1;
    public TextView featureText2;
    public TextView featureText3;
    public TextView featureText4;
    public TextView featureText5;
    public Button actionButton;
    public View loadingView;
    public View purchaseLayout;
    public View videoLayout;
    public ImageView thumbnailImage;
    public View sliderContainer;
    public View layoutContainer;
    public StyledPlayerView playerView;
    public ExoPlayer slider;
    public Dialog demoDialog;
    public Dialog dialog;
    public OtpTextView otpManager;
    public EditText phoneInput;
    public Button submitButton;
    public Button cancelButton;
    public BottomSheetDialog bottomSheet;
    public BottomSheetDialog pricingDialog;
    public BottomSheetDialog upSellDialog;
    public PaymentsDialogBinding paymentBinding;
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    public String courseId;
    public int isBookSelected = 0;
    public int bookSelected = 0;
    public int bundleMode = 0;
    public int paymentMode = 0;
    public int selectedOption = 0;

    public static final class Binding {
        public final View progressView;
        public final View demoButton;

        public Binding(FitAppSliderCourseActivity activity) {
            progressView = activity.findViewById(R.id.progress_view);
            demoButton = activity.findViewById(R.id.demo_button);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_app_slider_course);
        context = this;
        hostActivity = this;
        selectedId = this;
        prefs = AppUtils.getAppPreferences(this);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        binding = new Binding(this);
        instructorRecyclerView = findViewById(R.id.instructor_recycler);
        instructorTitle = findViewById(R.id.instructor_title);
        courseNameText = findViewById(R.id.course_name);
        priceText = findViewById(R.id.price);
        mrpText = findViewById(R.id.mrp);
        mrpLabel = findViewById(R.id.mrp_label);
        discountText = findViewById(R.id.discount);
        featureText1 = findViewById(R.id.feature_1);
        featureText2 = findViewById(R.id.feature_2);
        featureText3 = findViewById(R.id.feature_3);
        featureText4 = findViewById(R.id.feature_4);
        featureText5 = findViewById(R.id.feature_5);
        actionButton = findViewById(R.id.action_button);
        loadingView = findViewById(R.id.loading_view);
        purchaseLayout = findViewById(R.id.purchase_layout);
        videoLayout = findViewById(R.id.video_layout);
        thumbnailImage = findViewById(R.id.thumbnail);
        sliderContainer = findViewById(R.id.slider_container);
        layoutContainer = findViewById(R.id.layout);
        playerView = findViewById(R.id.player_view);
        courseId = getIntent().getStringExtra("id");
        if (AppUtils.isBlank(courseId)) {
            CourseModel selected = viewModel.getSelectedCourseModel();
            courseId = selected == null ? "" : selected.getId();
        }
        binding.demoButton.setOnClickListener(new DemoRequestClickListener(this, 0));
        actionButton.setOnClickListener(new SliderClickListener(this, 1));
        fetchCourse();
    }

    public void fetchCourse() {
        loadingView.setVisibility(View.VISIBLE);
        Map<String, String> options = new HashMap<>();
        options.put("id", courseId);
        options.put("userid", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().getCourseById(options).I(new CourseFetchCallback(this));
    }

    public void playDemoVideo(String url) {
        if (slider == null) {
            slider = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(slider);
        }
        slider.setMediaItem(MediaItem.fromUri(url));
        slider.prepare();
        slider.setPlayWhenReady(true);
    }

    public void showFragment(Fragment fragment) {
        sliderContainer.setVisibility(View.GONE);
        if (slider != null) {
            slider.stop();
        }
        layoutContainer.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).addToBackStack(null).commit();
    }

    public void openCourse(String id, String testSeriesId, String isPaid) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    public void openPricingPlans(CourseModel model, String planId) {
        course = model;
        paymentItem = model;
        startPayment(Integer.parseInt(model.getId()), 1, model.getCourseName(), Integer.parseInt(model.getPrice()) * 100, isBookSelected, paymentMode, new PaymentDetailsModel(model.getPriceKicker(), model.getCourseThumbnail()));
    }

    @Override
    public void onPricingPlanSelected(CourseModel model, CoursePricingPlansModel plansModel) {
        if (pricingDialog != null && pricingDialog.isShowing()) {
            pricingDialog.dismiss();
        }
        openPricingPlans(model, plansModel.getId());
    }

    public void startPayment(int itemId, int itemType, String itemName, int amount, int bookSelected, int paymentMode, PaymentDetailsModel detailsModel) {
        this.bookSelected = bookSelected;
        paymentContext = this;
        paymentItem = course;
        paymentViewModel.resetDiscountModel();
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(paymentBinding.rootLayout);
        bottomSheet.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentBinding, detailsModel, itemName, amount / 100.0);
        paymentBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentBinding.submitCoupon.setOnClickListener(new FitAppSliderClickListener(this, 2));
        paymentBinding.razorpayLayout.setOnClickListener(new CouponApplyClickListener(this, itemId, itemType, 1));
        paymentBinding.bharatxLayout.setVisibility(AppUtils.isBlank(course.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener4(this, itemId, itemType, 1));
        if (!bottomSheet.isShowing()) {
            bottomSheet.show();
        }
    }

    @Override
    public void onCourseSelected(CourseModel model) {
        course = model;
        courseModel = model;
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCourseLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        showOtpDialog();
    }

    @Override
    public void showError() {
        Toast.makeText(this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, AppUtils.isBlank(error) ? getResources().getString(R.string.server_error) : error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCourse(TeacherPaidCourseModel teacherCourse) {
    }

    @Override
    public void showOtpDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_otp_check);
        otpManager = dialog.findViewById(R.id.otp_view);
        dialog.findViewById(R.id.otp_submit).setOnClickListener(new SliderClickListener(this, 0));
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void dismissOtpAndFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }

    @Override
    public void onDiscountApplied(com.tornevo.core.model.DiscountModel discountModel) {
        paymentBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        paymentBinding.couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (layoutContainer.getVisibility() == View.VISIBLE) {
            layoutContainer.setVisibility(View.GONE);
            sliderContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (slider != null) {
            slider.release();
        }
        super.onDestroy();
    }
}
