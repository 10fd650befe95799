/*
 * Shows one paid course's details and drives its demo-request, OTP and purchase dialogs.
 * onCreateView binds views, casts the host activity according to fromTeacherDetails, creates both
 * view models and requests the selected course with this fragment as callback; showCourse fills
 * the screen and hands a player listener to the embedded YouTube fragment. The buy row builds a
 * bottom sheet whose coupon views onDiscountApplied later updates, while startPayment,
 * startCheckout and the OTP submit read the course stored by showCourse. The sheet is dismissed on
 * pause, stop and destroy, and discount state is reset on each resume and each sheet opening.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.ClickDispatcher2;
import app.ui.listeners.ClickListener;
import app.util.AppUtils;
import app.util.Constants;
import app.view.CheckoutCallback;
import app.view.CourseDetailCallback;
import app.view.DownloadListener;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.SeeMoreTextView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import timber.log.Timber;

public class CourseDetailFragment2 extends BaseFragment implements CourseDetailCallback, DownloadListener {

    /**
     * Read in onCreateView to decide whether the host is cast to CourseActivity or
     * TeacherDetailsActivity; the no-argument constructor leaves it false, so the host is taken as
     * CourseActivity.
     */
    public boolean fromTeacherDetails;

    public TextView applyCouponView;
    public Dialog demoDialog;
    public EditText couponEditText;
    public LinearLayout couponLayout;
    public LinearLayout couponMessageLayout;
    public LinearLayout submitCouponLayout;
    public ImageView couponIconView;
    public TextView couponMessageView;
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Kept as a field and passed with the API key to the player fragment in showCourse.
     */
    public com.google.android.youtube.player.a_2.b_2 playerListener;
    /**
     * Set to this in onCreateView so anonymous listeners and the helper click listeners can reach
     * the fragment without writing CourseDetailFragment2.this.
     */
    public CourseDetailFragment2 detailFragment;
    public Button submitRequestButton;
    public Button cancelRequestButton;
    public EditText demoNumberEditText;
    public Dialog otpDialog;
    public TextView otpCancelView;
    public OtpTextView otpView;
    public TextView otpSubmitView;
    public BottomSheetDialog paymentSheet;
    public ImageView thumbnailView;
    public RelativeLayout youtubeViewLayout;
    public TextView courseNameView;
    public TextView videosCountView;
    public TextView pdfCountView;
    public TextView testsCountView;
    public TextView priceView;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    public SeeMoreTextView descriptionView;
    public LinearLayout requestDemoLayout;
    public LinearLayout buyCourseLayout;
    public LinearLayout videoLayout;
    public LinearLayout pdfLayout;
    public LinearLayout testLayout;
    public ImageButton playVideoButton;

    /**
     * Only one of the two activity fields is set per instance, matching fromTeacherDetails; the
     * other stays null, so startPayment needs the teacher host while the demo and OTP dialogs need
     * the course host.
     */
    public CourseActivity courseActivity;
    public TeacherDetailsActivity teacherActivity;
    public ProgressDialog progressDialog;
    /**
     * Set by showCourse; startPayment, startCheckout and the OTP submit read its id and price, so
     * they must not run before a course has been shown, and its id must parse as an int.
     */
    public TeacherPaidCourseModel course;

    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;

    public CourseDetailFragment2(boolean fromTeacherDetails) {
        this.fromTeacherDetails = true;
    }

    public CourseDetailFragment2() {}

    @Override
    public void showCourse(final TeacherPaidCourseModel model) {
        this.course = model;
        // Takes the video id after the last "="; a link ending "?v=K9" yields "K9". With no "=",
        // lastIndexOf returns -1 and substring(0) returns the whole string, which the length check
        // below detects.
        String videoId = model.getCourseDemoVideo().substring(model.getCourseDemoVideo().lastIndexOf("=") + 1);
        // Falls back to the text after the last "/" when no "=" was found or nothing followed it:
        // "a/b/K9" yields "K9". A string with neither character comes back unchanged.
        if (videoId.length() == model.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = model.getCourseDemoVideo().substring(model.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // An empty id here means the link was empty or ended in "/"; the thumbnail, hidden in
        // onCreateView, is then shown in place of the player layout and loaded with Glide.
        if(videoId == null || videoId.isEmpty()) {
            youtubeViewLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(model.getCourseThumbnail())
                    .into(thumbnailView);
        }

        // A final copy is needed because the anonymous listener below can only capture effectively
        // final locals, and videoId is reassigned above.
        String finalVideoId = videoId;
        playerListener = new com.google.android.youtube.player.a_2.b_2() {
            @Override
            public void H2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
                com.google.android.youtube.player.internal.k_2 internalPlayer = (com.google.android.youtube.player.internal.k_2) player;
                internalPlayer.b(finalVideoId);
                internalPlayer.c();
                playVideoButton.setOnClickListener(new ActionClickListener2(internalPlayer, 2));
                internalPlayer.e(new PlayerVisibilityListener2(detailFragment));
            }

            @Override
            public void G0(com.google.android.youtube.player.a_2.f_2 provider, youtube.InitializationResult result) {

            }
        };

        youtubePlayerFragment.P(
                Constants.YOUTUBE_API_KEY,
                playerListener);
        Timber.d("Hi  " + model.getCourseDemoVideo());

        courseNameView.setText(model.getCourseName());
        AppUtils.setHtmlContent(model.getCourseDescription(), descriptionView);

        // Counts are shown as returned by the model; the price line is the rs string resource, a
        // space, then the price.
        videosCountView.setText(String.format("%s Videos", model.getVideoCount()));
        pdfCountView.setText(String.format("%s Course PDF", model.getPdfCount()));
        testsCountView.setText(String.format("%s Tests", model.getTestCount()));
        priceView.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), model.getPrice()));

        // Feature rows start GONE from onCreateView and become visible only when their text is
        // non-null and non-empty.
        if (model.getCourseFeature1() != null && !model.getCourseFeature1().isEmpty()) {
            feature1View.setVisibility(View.VISIBLE);
            feature1View.setText(model.getCourseFeature1());
        }
        if (model.getCourseFeature2() != null && !model.getCourseFeature2().isEmpty()) {
            feature2View.setVisibility(View.VISIBLE);
            feature2View.setText(model.getCourseFeature2());
        }
        if (model.getCourseFeature3() != null && !model.getCourseFeature3().isEmpty()) {
            feature3View.setVisibility(View.VISIBLE);
            feature3View.setText(model.getCourseFeature3());
        }
        if (model.getCourseFeature4() != null && !model.getCourseFeature4().isEmpty()) {
            feature4View.setVisibility(View.VISIBLE);
            feature4View.setText(model.getCourseFeature4());
        }
        if (model.getCourseFeature5() != null && !model.getCourseFeature5().isEmpty()) {
            feature5View.setVisibility(View.VISIBLE);
            feature5View.setText(model.getCourseFeature5());
        }
        // Counts arrive as strings and are parsed here, so a null or non-numeric count throws
        // NumberFormatException; "0" hides a section and "3" shows it.
        if (Integer.parseInt(model.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(model.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(model.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }

        // The demo-request row is hidden after every course load, whatever the course data.
        requestDemoLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDiscountApplied(DiscountModel model) {
        // Closes any showing progress dialog first, whichever branch follows.
        hideProgress();
        // A null model marks the coupon as rejected with a red clear icon, red text and the
        // invalid_coupon message. In both branches the coupon input row is hidden and the message
        // row shown; these views are bound only when the buy sheet is built, so this callback
        // relies on the sheet having been opened first.
        if (model == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            // Success text joins the coupon_applied_successfully string and the model's coupon
            // message with " - " between them.
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), model.getCouponMessage()));
        }
    }

    @Override
    public void dismissOtpAndFinish() {
        // otpDialog exists only after showOtpDialog has run; the host activity is finished right
        // after the dialog closes.
        otpDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void startPayment() {
        getActivity();
        // Uses teacherActivity, which is non-null only when fromTeacherDetails is true; the course
        // id must parse as an int and the price is converted by
        // paymentViewModel.getTransactionPrice.
        teacherActivity.initiatePayment(Integer.parseInt(course.getId()), 1, course.getCourseName(),
                paymentViewModel.getTransactionPrice(course.getPrice()), 0, 0);
    }

    @Override
    public void showProgress() {
        // Shows the dialog created in onCreateView, then sets a please_wait message and blocks
        // cancelling, so only hideProgress closes it.
        progressDialog.show();
        progressDialog.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    public final void dismissPaymentSheet() {
        // The guard covers a sheet never built because the buy row was not tapped and one already
        // dismissed, so pause, stop and destroy can each call this in turn.
        if (paymentSheet != null && paymentSheet.isShowing())
            paymentSheet.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The YouTube fragment is looked up among this fragment's child fragments, so the layout
        // must embed it under youtube_player_view.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX)
                getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        detailFragment = this;
        progressDialog = new ProgressDialog(getActivity());
        // A host activity of the other type throws ClassCastException here.
        if (!fromTeacherDetails) {
            courseActivity = (CourseActivity) getActivity();
        } else {
            teacherActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment rather than shared with the host activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        youtubeViewLayout = view.findViewById(R.id.yt_view);
        thumbnailView = view.findViewById(R.id.thumbnail);
        // Stays hidden until showCourse finds no usable video id.
        thumbnailView.setVisibility(View.GONE);
        courseNameView = view.findViewById(R.id.name);
        videosCountView = view.findViewById(R.id.video);
        pdfCountView = view.findViewById(R.id.pdf);
        testsCountView = view.findViewById(R.id.test);
        priceView = view.findViewById(R.id.price);
        feature1View = view.findViewById(R.id.feature_1);
        feature2View = view.findViewById(R.id.feature_2);
        feature3View = view.findViewById(R.id.feature_3);
        feature4View = view.findViewById(R.id.feature_4);
        feature5View = view.findViewById(R.id.feature_5);
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);
        requestDemoLayout = view.findViewById(R.id.request_demo);
        requestDemoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The demo dialog is built fresh on every tap with courseActivity as its context;
                // cancel is routed to ClickDispatcher2 with code 19 and submit to
                // DemoPhoneClickListener with code 1, both holding this fragment.
                demoDialog = new Dialog(courseActivity);
                demoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoDialog.setContentView(R.layout.dialog_request_demo);
                demoNumberEditText = demoDialog.findViewById(R.id.number);
                submitRequestButton = demoDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoDialog.findViewById(R.id.cancel_request);
                demoDialog.show();
                cancelRequestButton.setOnClickListener(new ClickDispatcher2(detailFragment, 19));
                submitRequestButton.setOnClickListener(new DemoPhoneClickListener(detailFragment, 1));
            }
        });
        descriptionView = view.findViewById(R.id.description);
        buyCourseLayout = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);
        playVideoButton = view.findViewById(R.id.playVideo);
        // Issued after every view that showCourse uses has been bound, so the callback finds them
        // set even if it arrives at once.
        courseViewModel.getSelectedTeacherCourse(detailFragment);
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        buyCourseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap clears the discount, builds a new sheet and rebinds the coupon fields
                // that onDiscountApplied writes to, replacing the views of any earlier sheet.
                paymentViewModel.resetDiscountModel();
                paymentSheet = new BottomSheetDialog(getActivity());
                paymentSheet.setContentView(R.layout.dialog_payments);
                paymentSheet.setCanceledOnTouchOutside(true);
                applyCouponView = paymentSheet.findViewById(R.id.apply_coupon);
                couponLayout = paymentSheet.findViewById(R.id.coupon_layout);
                couponEditText = paymentSheet.findViewById(R.id.coupon_text);
                submitCouponLayout = paymentSheet.findViewById(R.id.submit_coupon);
                couponMessageLayout = paymentSheet.findViewById(R.id.coupon_message_layout);
                couponIconView = paymentSheet.findViewById(R.id.coupon_icon);
                couponMessageView = paymentSheet.findViewById(R.id.coupon_message);
                // The apply-coupon link is shown only when the payment view model reports
                // discounts enabled.
                if (paymentViewModel.isDiscountEnabled()) {
                    applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    applyCouponView.setVisibility(View.GONE);
                }
                // Apply-coupon goes to DemoPhoneClickListener with code 0, coupon submit to
                // ActionClickListener2 with code 1, and the payment-method row to a ClickListener
                // with code 23.
                applyCouponView.setOnClickListener(new DemoPhoneClickListener(detailFragment, 0));
                submitCouponLayout.setOnClickListener(new ActionClickListener2(detailFragment, 1));
                ((LinearLayout) paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new ClickListener(detailFragment, 23));
                if (!paymentSheet.isShowing())
                    paymentSheet.show();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPaymentSheet();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPaymentSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPaymentSheet();
    }

    @Override
    public void showOtpDialog() {
        otpDialog = new Dialog(courseActivity);
        otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancellable, so back presses and outside taps leave it open; only the cancel view or
        // dismissOtpAndFinish close it.
        otpDialog.setCancelable(false);
        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpView = otpDialog.findViewById(R.id.otp_view);
        otpCancelView = otpDialog.findViewById(R.id.cancel);
        ((TextView) otpDialog.findViewById(R.id.txt_otp_number))
                .setText(getResources().getString(R.string.otp_message));
        otpDialog.show();
        otpSubmitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the course id and the digits typed into the OTP view, with this fragment
                // as the callback.
                courseViewModel.requestDemoVerification(detailFragment, course.getId(), otpView.getOTP());
            }
        });
        otpCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otpDialog.dismiss();
            }
        });
    }

    @Override
    public void startCheckout() {
        // The host activity is cast to CheckoutCallback, so a host that does not implement it
        // throws ClassCastException; the course id must parse as an int.
        paymentViewModel.generateChecksum(getActivity(), (CheckoutCallback) getActivity(),
                paymentViewModel.getTransactionPrice(course.getPrice()), Integer.parseInt(course.getId()),
                1, 0, 0, 0);

    }

    @Override
    public void hideProgress() {
        // The null and showing checks let this run before onCreateView has created the dialog or
        // when nothing is on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
