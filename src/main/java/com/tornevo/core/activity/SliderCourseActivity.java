package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.ui.listeners.DemoRequestDialogListener;
import app.ui.listeners.FullscreenOrSubmitListener;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PaymentClickListener7;
import app.ui.listeners.SliderDemoClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.CourseActionView;
import app.view.CourseDetailCallback;
import app.view.DownloadListener;
import in.aabhasjindal.otptextview.OtpTextView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class SliderCourseActivity extends PaymentActivity implements CourseActionView, CourseDetailCallback, DownloadListener {
    public static int initialValue = 0;
    public static final int CLASS_INIT = 0;

    public SliderCourseActivity context;
    public SliderCourseActivity activityContext;
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public CourseActionView demoRequestListener;
    public CourseModel course;
    public CourseModel courseModel;
    public CourseModel installmentModel;
    public List<CourseModel> upsellItems = new ArrayList<>();
    public Binding binding;
    public CouponBinding couponBinding;
    public Dialog paymentDialog;
    public Dialog demoDialog;
    public Dialog otpDialog;
    public Dialog imageDialog;
    public Dialog upsellDialog;
    public EditText phoneInput;
    public Button submitButton;
    public Button cancelButton;
    public OtpTextView otpView;
    public ImageView fullscreenIcon;
    public StyledPlayerView playerView;
    public RelativeLayout playerContainer;
    public ExoPlayer player;
    public boolean isFullscreen;
    public int paymentMode;
    public int isBookSelected;
    public int selectedPlan;
    public int selectedPlanIndex;
    public Bundle paymentExtras = new Bundle();
    public String courseId;

    public static final class Binding {
        public final View contentLayout;
        public final ImageView courseImage;
        public final TextView courseTitle;
        public final TextView coursePrice;
        public final TextView courseDescription;
        public final View buyButton;
        public final View demoButton;

        public Binding(SliderCourseActivity activity) {
            contentLayout = activity.findViewById(R.id.content_layout);
            courseImage = activity.findViewById(R.id.course_image);
            courseTitle = activity.findViewById(R.id.course_title);
            coursePrice = activity.findViewById(R.id.course_price);
            courseDescription = activity.findViewById(R.id.course_description);
            buyButton = activity.findViewById(R.id.buy_button);
            demoButton = activity.findViewById(R.id.demo_button);
        }
    }

    public static final class CouponBinding {
        public final EditText couponInput;
        public final View applyButton;

        public CouponBinding(View view) {
            couponInput = view.findViewById(R.id.coupon_input);
            applyButton = view.findViewById(R.id.apply_coupon);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_course);
        context = this;
        activityContext = this;
        demoRequestListener = this;
        prefs = AppUtils.getAppPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        binding = new Binding(this);
        fullscreenIcon = findViewById(R.id.fullscreen_icon);
        playerView = findViewById(R.id.player_view);
        playerContainer = findViewById(R.id.player_container);
        courseId = getIntent().getStringExtra("id");
        fullscreenIcon.setOnClickListener(new FullscreenOrSubmitListener(this, 0));
        binding.demoButton.setOnClickListener(new DemoRequestDialogListener(this, 0));
        binding.buyButton.setOnClickListener(v -> startPurchase("-1"));
        if (AppUtils.isBlank(courseId)) {
            courseViewModel.getSelectedCourse(this);
        } else {
            fetchCourse();
        }
    }

    public void fetchCourse() {
        Map<String, String> options = new HashMap<>();
        options.put("id", courseId);
        options.put("userid", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().getCourseById(options).I(new d_2<SliderCourseResponse>() {
            @Override
            public void onResponse(b_2<SliderCourseResponse> call, x_2<SliderCourseResponse> response) {
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    onCourseSelected(response.b.getData().get(0));
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onFailure(b_2<SliderCourseResponse> call, Throwable t) {
                showError();
            }
        });
    }

    @Override
    public void onCourseSelected(CourseModel model) {
        course = model;
        courseModel = model;
        installmentModel = model;
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.courseTitle.setText(model.getCourseName());
        binding.coursePrice.setText(model.getPrice());
        binding.courseDescription.setText(model.getCourseDescription());
        Glide.with(this).load(model.getCourseThumbnail()).into(binding.courseImage);
        if (player != null) {
            player.release();
            player = null;
        }
        if (!AppUtils.isBlank(model.getCourseDemoVideo())) {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(model.getCourseDemoVideo()));
            player.prepare();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideCourseLoading() {
    }

    @Override
    public void showEmpty() {
        Toast.makeText(this, "No data", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCourse(TeacherPaidCourseModel teacherCourse) {
    }

    @Override
    public void showOtpDialog() {
        otpDialog = new Dialog(this);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.setContentView(R.layout.dialog_otp_check);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpDialog.findViewById(R.id.otp_submit).setOnClickListener(new SliderDemoClickListener(this, 0));
        otpDialog.findViewById(R.id.cancel).setOnClickListener(v -> otpDialog.dismiss());
        otpDialog.show();
    }

    @Override
    public void dismissOtpAndFinish() {
        if (otpDialog != null && otpDialog.isShowing()) {
            otpDialog.dismiss();
        }
        finish();
    }

    public ExoPlayer f5() {
        return player;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    public void exitFullscreen() {
        fullscreenIcon.setImageDrawable(getResources().getDrawable(R.drawable.exo_icon_fullscreen_enter, getTheme()));
        getWindow().getDecorView().setSystemUiVisibility(0);
        setRequestedOrientation(1);
        playerContainer.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        playerContainer.requestLayout();
        isFullscreen = false;
    }

    public void showPricingPlans() {
        startPurchase("-1");
    }

    public void startPurchase(String plan) {
        if (courseModel == null) {
            return;
        }
        selectedPlanIndex = "-1".equals(plan) ? 0 : Integer.parseInt(plan);
        startPayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), selectedPlanIndex, isBookSelected, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void startPayment(int itemId, int itemType, int plan, int bookSelected, PaymentDetailsModel details) {
        paymentDialog = new Dialog(this);
        paymentDialog.setContentView(R.layout.activity_slider_course_payment);
        couponBinding = new CouponBinding(paymentDialog.findViewById(R.id.coupon_layout));
        int amount = (int) Double.parseDouble(courseModel.getPrice());
        paymentDialog.findViewById(R.id.pay_button).setOnClickListener(new PaymentClickListener7(this, itemId, plan, itemType, amount));
        paymentDialog.show();
    }
}
