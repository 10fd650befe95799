/*
 * Shows one paid course in a fragment: onCreateView binds the views, hides the feature rows and
 * thumbnail, and asks CourseViewModel for the selected course with this fragment as its
 * CourseDetailCallback. showCourse then fills in the name, description, counts, price and
 * features, and either sets up the demo video in the embedded YouTube fragment or falls back to
 * the course thumbnail. The same callback handles the coupon result, the demo OTP dialog, and
 * purchase and checkout, which go through the teacher host activity and PaymentViewModel.
 * isTeacher, set by the constructor, decides which host activity type the fragment casts to.
 * course must be set by showCourse before the buy, OTP or checkout methods use it.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.SeeMoreTextView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.internal.k_2;

import in.aabhasjindal.otptextview.OtpTextView;

import app.ui.listeners.ClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.util.YouTubeConfig;
import app.view.CheckoutCallback;
import app.view.CourseDetailCallback;
import app.view.DownloadListener;
import timber.log.Timber;
import youtube.InitializationResult;

public class CourseDetailFragment3 extends BaseFragment implements CourseDetailCallback, DownloadListener {
    public static final int DEFAULT_INT = 0;

    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;

    public LinearLayout videoLayout, pdfLayout, testLayout;
    public TextView courseNameText, videoCountText, pdfCountText, testCountText, priceText;
    public TextView featureText1, featureText2, featureText3, featureText4, featureText5;
    public SeeMoreTextView descriptionView;
    public LinearLayout buyCourseLayout, requestDemoLayout;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    public YouTubePlayer.OnInitializedListener playerInitListener;
    public ProgressDialog progressDialog;
    public TeacherPaidCourseModel course;

    /**
     * Decides the host activity cast in onCreateView: true expects UpTeacherDetailsActivity and
     * false expects MainActivity, and a host of the other type fails the cast with
     * ClassCastException.
     */
    public boolean isTeacher = false;
    /**
     * Set to this instance in onCreateView and passed to the view models as the callback target.
     */
    public CourseDetailFragment3 fragment;
    public UpTeacherDetailsActivity teacherActivity;
    public MainActivity mainActivity;
    public BottomSheetDialog bottomSheetDialog;
    public Dialog checkoutDialog;

    public Dialog otpDialog;

    public TextView couponStatusText;
    public LinearLayout couponFormLayout;
    public LinearLayout couponResultLayout;
    public LinearLayout couponInputLayout;
    public ImageView couponStatusIcon;
    public ImageButton playVideoButton;
    public EditText couponInput;
    public TextView couponMessageText;

    public Button confirmButton;

    public Button cancelButton;

    public TextView otpSubmitText;
    public TextView otpCancelText;
    public EditText otpInput;

    public RelativeLayout webViewLayout;
    public ImageView thumbnailView;
    public FrameLayout imageOutlineLayout;

    /**
     * Passing true makes onCreateView cast the host to UpTeacherDetailsActivity and sends
     * onBuyCourse and startPaymentGateway into their purchase branches.
     */
    public CourseDetailFragment3(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public CourseDetailFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment declared in the layout, so it is looked up through the
        // child fragment manager after inflation rather than created here.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);


        fragment = this;
        progressDialog = new ProgressDialog(getActivity());
        if (!isTeacher) {
            mainActivity = ((MainActivity) getActivity());
        } else {
            teacherActivity = ((UpTeacherDetailsActivity) getActivity());
        }

        // Both view models are scoped to this fragment, so they live as long as it does and are
        // not shared with the host activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        webViewLayout = view.findViewById(R.id.web_viewlayout);

        imageOutlineLayout = view.findViewById(R.id.image_outline);
        // The thumbnail and its frame stay hidden unless showCourse finds no usable video code.
        imageOutlineLayout.setVisibility(View.GONE); // Hide initially

        thumbnailView = view.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);



        courseNameText = view.findViewById(R.id.name);
        videoCountText = view.findViewById(R.id.video);
        pdfCountText = view.findViewById(R.id.pdf);
        testCountText = view.findViewById(R.id.test);
        priceText = view.findViewById(R.id.price);
        featureText1 = view.findViewById(R.id.feature_1);
        featureText2 = view.findViewById(R.id.feature_2);
        featureText3 = view.findViewById(R.id.feature_3);
        featureText4 = view.findViewById(R.id.feature_4);
        featureText5 = view.findViewById(R.id.feature_5);

        // Feature rows start hidden, and showCourse reveals only those whose text is non-null and
        // non-empty, so a course with three features shows three rows.
        featureText1.setVisibility(View.GONE);
        featureText2.setVisibility(View.GONE);
        featureText3.setVisibility(View.GONE);
        featureText4.setVisibility(View.GONE);
        featureText5.setVisibility(View.GONE);


        requestDemoLayout = view.findViewById(R.id.request_demo);
        LinearLayout demoVideosLayout = view.findViewById(R.id.demo_videos);

        // The request-demo area gets listener code 0, but showCourse sets it to GONE once a course
        // is shown.
        requestDemoLayout.setOnClickListener(new RequestDialogClickListener(this, 0));

        descriptionView = view.findViewById(R.id.description);
        buyCourseLayout = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);

        // Starts loading the selected course; this fragment receives the result through its
        // CourseDetailCallback methods.
        courseViewModel.getSelectedTeacherCourse(fragment);

        SessionManager.getInstance();

        playVideoButton = view.findViewById(R.id.playVideo);

        // Set click listeners
        buyCourseLayout.setOnClickListener(new CouponClickListener2(this, 0));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissBottomSheet();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissBottomSheet();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        // Not cancelable, so the back button cannot close the dialog; only hideProgress removes
        // it.
        progressDialog.setCancelable(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        dismissBottomSheet();
    }

    /**
     * Checks for null and isShowing, so it can run from onPause, onStop and onDestroy in turn
     * without dismissing twice or touching a sheet that was never created.
     */
    public void dismissBottomSheet() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }


    @Override
    public void hideProgress() {
        // Checks isShowing, so a call when no progress is shown does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment returns to the foreground, so the payment view model's
        // discount state is reset on each resume.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onBuyCourse() {
        if (!isTeacher) {
            throw new NullPointerException();
        } else {
            // The course id must be a decimal integer string, since parseInt throws
            // NumberFormatException otherwise; the price string is turned into the charged amount
            // by getTransactionPrice.
            teacherActivity.startPurchase(Integer.parseInt(course.getId()),
                    1, course.getCourseName(),
                    paymentViewModel.getTransactionPrice(course.getPrice()),
                    0,
                    0);
        }
    }

    @Override
    public void showCourse(TeacherPaidCourseModel course) {
        // Keeps the course for later clicks, the OTP request and checkout, which read its id, name
        // and price.
        this.course = course;
        String videoCode = "";
        // Takes the text after the last '=' as the video code, so a demo URL ending in
        // watch?v=abc123 yields abc123.
        if(course.getCourseDemoVideo() != null) {
            videoCode = course.getCourseDemoVideo()
                    .substring(course.getCourseDemoVideo()
                            .lastIndexOf("=") + 1);
        }
        // If there was no '=' (lastIndexOf returns -1, so substring(0) gives back the whole URL)
        // or nothing followed it, falls back to the text after the last '/', so a URL ending in
        // /abc123 also yields abc123.
        if (course.getCourseDemoVideo() != null
                && (videoCode.length() == course.getCourseDemoVideo().length() || videoCode.isEmpty())) {
            videoCode = course.getCourseDemoVideo()
                    .substring(course.getCourseDemoVideo()
                            .lastIndexOf("/") + 1);
        }
        // An absent demo URL leaves the code empty, which swaps the player area for the thumbnail
        // loaded by Glide.
        if (videoCode == null || videoCode.isEmpty()) {
            webViewLayout.setVisibility(View.GONE);  // Hides the YouTube player layout
            imageOutlineLayout.setVisibility(View.VISIBLE);  // Shows the container for the thumbnail
            thumbnailView.setVisibility(View.VISIBLE);   // Shows the thumbnail view

            // Load thumbnail using Glide
            Glide.with(getContext())
                    .load(course.getCourseThumbnail())
                    .into(thumbnailView);             // Load thumbnail into the ImageView
        }
        // Copied to a final local so the anonymous listener below can capture it.
        final String finalVideocode = videoCode;
        playerInitListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void H2(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
                // Casts the player to k_2, hands it finalVideocode, and binds playVideoButton to a
                // ClickListener over that player with code 28, so the button has no listener until
                // this runs.
                k_2 player = (k_2) youTubePlayer;
                player.b(finalVideocode);
                player.c();
                playVideoButton.setOnClickListener(new ClickListener(player, 28));
                player.e(new YouTubeVisibilityListener(CourseDetailFragment3.this));
            }

            @Override
            public void G0(YouTubePlayer.Provider provider, InitializationResult youtubeInitializationResult) {

            }
        };


        // Player set-up starts even when the code is empty; the thumbnail branch above only
        // changes visibility and does not skip this call.
        youtubePlayerFragment.P(YouTubeConfig.API_KEY, playerInitListener);
        Timber.d("Hi  " + course.getCourseDemoVideo());
        courseNameText.setText(course.getCourseName());
        AppUtils.setHtmlContent(course.getCourseDescription(), descriptionView);
        // Counts are shown as given inside fixed English phrases; for example, a video count of 12
        // gives '12 Videos'.
        videoCountText.setText(String.format("%s Videos", course.getVideoCount()));
        pdfCountText.setText(String.format("%s Course PDF", course.getPdfCount()));
        testCountText.setText(String.format("%s Tests", course.getTestCount()));
        priceText.setText(course.getPrice());

        // Set feature texts
        if (course.getCourseFeature1() != null && !course.getCourseFeature1().isEmpty()) {
            featureText1.setVisibility(View.VISIBLE);
            featureText1.setText(course.getCourseFeature1());
        }
        if (course.getCourseFeature2() != null && !course.getCourseFeature2().isEmpty()) {
            featureText2.setVisibility(View.VISIBLE);
            featureText2.setText(course.getCourseFeature2());
        }
        if (course.getCourseFeature3() != null && !course.getCourseFeature3().isEmpty()) {
            featureText3.setVisibility(View.VISIBLE);
            featureText3.setText(course.getCourseFeature3());
        }
        if (course.getCourseFeature4() != null && !course.getCourseFeature4().isEmpty()) {
            featureText4.setVisibility(View.VISIBLE);
            featureText4.setText(course.getCourseFeature4());
        }
        if (course.getCourseFeature5() != null && !course.getCourseFeature5().isEmpty()) {
            featureText5.setVisibility(View.VISIBLE);
            featureText5.setText(course.getCourseFeature5());
        }

        // Each count must parse as an integer, because parseInt throws NumberFormatException on
        // null or non-numeric text and stops the rest of this method; a count of 0 or less hides
        // its row and a positive count shows it.
        if (Integer.parseInt(course.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(course.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }


        // The demo request area is hidden every time a course is shown.
        requestDemoLayout.setVisibility(View.GONE);

        "0".equals(String.valueOf(course.getIsPaid()));

    }



    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // Both outcomes hide the coupon form and show the result row; a null model shows the red
        // invalid-coupon message, while a non-null one shows a green message of the form '<applied
        // text> - <coupon message>'.
        hideProgress();
        if (discountModel == null) {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageText.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponFormLayout.setVisibility(View.GONE);
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageText.setTextColor(getActivity().getResources().getColor(R.color.success));
            couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showOtpDialog(
    ) {
        otpDialog = new Dialog(mainActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so back presses and outside taps leave it open; only the cancel text or
        // dismissOtpAndFinish closes it.
        otpDialog.setCancelable(false);

        otpSubmitText = otpDialog.findViewById(R.id.otp_submit);
        OtpTextView otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelText = otpDialog.findViewById(R.id.cancel);
        TextView otpMessage = otpDialog.findViewById(R.id.txt_otp_number);

        otpMessage.setText(getResources().getString(R.string.otp_message));




        otpDialog.show();

        // Each tap sends the course id and the current OTP text for verification, with this
        // fragment as callback and the host activity as the last argument.
        otpSubmitText.setOnClickListener(v -> {
            // Verify the OTP entered in the OTP view
            courseViewModel.requestDemoVerification(fragment, course.getId(), otpView.getOTP(), getActivity());
        });

        otpCancelText.setOnClickListener(v -> otpDialog.dismiss());
    }

    @Override
    public void dismissOtpAndFinish() {
        // Dismiss the OTP dialog
        otpDialog.dismiss();

        // Finish the activity
        getActivity().finish();
    }

    @Override
    public void startPaymentGateway() {
        if (!isTeacher) {
            CheckoutCallback checkoutCallback = (CheckoutCallback) getActivity();
            throw new NullPointerException();
        } else {
            // The host activity must implement CheckoutCallback; the course id is parsed to an int
            // and the price goes through getTransactionPrice, as in onBuyCourse.
            paymentViewModel.generateChecksum(getActivity(),
                    ((CheckoutCallback) getActivity()),
                    paymentViewModel.getTransactionPrice(course.getPrice()),
                    Integer.parseInt(course.getId()),
                    1,
                    0,
                    0,
                    0);
        }
    }





}
