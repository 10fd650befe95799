/*
 * Shows a course's detail screen inside one of two host activity types, chosen by the
 * isFromTeacherDetails flag. The flag is set by the constructor and carried across re-creation
 * through the saved-state bundle. onCreateView inflates the layout, binds the views, creates
 * course and payment view models scoped to this fragment, wires the demo-request and buy controls,
 * and then asks the course view model for the selected course, passing this fragment as the
 * CourseDetailView callback. Coupon outcomes arrive through onDiscountApplied, which closes the
 * progress dialog and replaces the coupon input row with a result row. Pause, stop and destroy
 * close the bottom sheet, and resume clears any earlier discount.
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

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.ClickDispatcher;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.view.CourseDetailView;
import app.view.DownloadListener;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.SeeMoreTextView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailFragment extends BaseFragment implements CourseDetailView, DownloadListener {

    public static final int DEFAULT_VALUE = 0;
    public CourseViewModel courseViewModel;
    public VideoPlayerInitListener demoRequestAdapter;
    public RelativeLayout youTubeViewContainer;
    public ImageView thumbnailView;
    public YouTubePlayerSupportFragmentX videoPlayerFragment;
    public ImageButton playVideoButton;
    public TextView coursePriceView;
    public LinearLayout buyCourseLayout;
    public ProgressDialog progressDialog2;
    public TextView coursenameView;
    public CircleImageView teacherImageView;
    public TextView teacherNameView;
    public TextView feature1View;
    public TextView feature2View;
    public TextView feature3View;
    public TextView feature4View;
    public TextView feature5View;
    public SeeMoreTextView descriptionView;
    public PaymentViewModel paymentViewModel;
    public EditText couponEditText;
    public BottomSheetDialog bottomSheet;
    public TextView headerTextView;

    public Dialog demoRequestDialog, otpDialog;
    public EditText demoNumberEditText;
    public Button submitRequestButton, cancelRequestButton;

    public OtpTextView otpTextView;
    public TextView otpHintView, otpErrorView;

    @Override
    public final void hideProgress() {
        // Only a dialog that exists and is showing gets dismissed, so this can be called before
        // showProgress2 ever ran or after the dialog has already closed.
        Dialog dialog = this.progressDialog2;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog2.dismiss();
        }
    }

    /**
     * Both branches hide the coupon input row and show the result row. A null model means the
     * coupon was rejected and gets a red clear icon with the invalid-coupon text; a non-null model
     * gets a green check and a combined success message.
     */
    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        LinearLayout linearLayout;
        // The progress dialog opened for the coupon request is closed first, whatever the outcome.
        hideProgress();
        if (discountModel == null) {
            linearLayout = couponInputLayout;
            linearLayout.setVisibility(View.GONE);
        
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessageView.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            linearLayout = couponInputLayout;
            linearLayout.setVisibility(View.GONE);
            
            couponResultLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getActivity().getResources().getColor(R.color.success));
            // The label joins two parts with a dash: if the resource text is "A" and
            // getCouponMessage() returns "B", the view shows "A - B".
            couponMessageView.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    public LinearLayout couponLayout,couponInputLayout,couponResultLayout;
    public ImageView couponStatusIcon;
    public TextView couponMessageView;
    public TextView applyCoupon;
    public LinearLayout submitCoupon;

    /**
     * Shows the shared progress dialog with the please-wait text and makes it non-cancelable, so
     * back presses and outside taps cannot close it; it stays up until hideProgress runs.
     * progressDialog2 must already exist, which onCreateView ensures.
     */
    @Override
    public final void showProgress2() {
        this.progressDialog2.show();
        this.progressDialog2.setMessage(getResources().getString(com.amazonaws.mobile.client.R.string.please_wait));
        this.progressDialog2.setCancelable(false);
    }

    /**
     * Closes the bottom sheet only when it exists and is showing, so repeated calls from several
     * lifecycle callbacks do nothing after the first.
     */
    public final void dismissDialogs() {
        Dialog dialog = this.bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    public GoogleDriveCourseActivity googleDriveActivity;
    public GoogleDriveCourseModel googleDriveCourse;

    public CourseDetailFragment self;

    public TeacherDetailsActivity teacherDetailsActivity;

    /**
     * Decides which host activity type onCreateView casts getActivity() to: true means
     * TeacherDetailsActivity, false means the other course activity.
     */
    public boolean isFromTeacherDetails;

    /**
     * Builds the screen in a fixed order: the flag is restored before the host cast, the view
     * models are created before the course request, and the course request is made only after the
     * views it fills have been found.
     */
    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        videoPlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        self = this;
        // A new progress dialog is created each time the view is built, tied to the current
        // activity.
        progressDialog2 = new ProgressDialog(getActivity());
        // Saved state wins over the constructor value. When the framework re-creates the fragment
        // it uses the no-argument constructor, so without this step the flag would fall back to
        // false.
        if (savedInstanceState != null)
            isFromTeacherDetails = savedInstanceState.getBoolean("isFromTeacherDetails", isFromTeacherDetails);

        // The cast throws ClassCastException if the hosting activity is not the type that the flag
        // implies.
        if(!isFromTeacherDetails)
            googleDriveActivity = (GoogleDriveCourseActivity) getActivity();
        else
            teacherDetailsActivity = (TeacherDetailsActivity)getActivity();

        // ViewModelProvider(this) scopes both view models to this fragment, so they survive
        // configuration changes but are not shared with the host activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        youTubeViewContainer = view.findViewById(R.id.yt_view);
        thumbnailView = view.findViewById(R.id.thumbnail);
        thumbnailView.setVisibility(View.GONE);
        coursenameView = view.findViewById(R.id.name);
        TextView countVideoView = view.findViewById(R.id.video);
        TextView countPdfView = view.findViewById(R.id.pdf);
        TextView countTestView = view.findViewById(R.id.test);
        coursePriceView = view.findViewById(R.id.price);
        teacherImageView = view.findViewById(R.id.teacher_image);
        teacherNameView = view.findViewById(R.id.teacher_name);
        feature1View = view.findViewById(R.id.feature_1);
        feature2View = view.findViewById(R.id.feature_2);
        feature3View = view.findViewById(R.id.feature_3);
        feature4View = view.findViewById(R.id.feature_4);
        feature5View = view.findViewById(R.id.feature_5);
        // All five feature rows, like the thumbnail above, start hidden.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);

        feature5View.setVisibility(View.GONE);
        LinearLayout linearLayout2 = view.findViewById(R.id.request_demo);
        // Each tap builds a new demo-request dialog with no title bar and a transparent window
        // background, so only the layout's own shape is visible.
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               
                demoRequestDialog = new Dialog(getActivity());
                demoRequestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                demoRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                demoRequestDialog.setContentView(R.layout.dialog_request_demo);

                demoNumberEditText = demoRequestDialog.findViewById(R.id.number);
                submitRequestButton = demoRequestDialog.findViewById(R.id.submit_request);
                cancelRequestButton = demoRequestDialog.findViewById(R.id.cancel_request);

                // The buttons are looked up before show() and their listeners attached after it;
                // both listeners receive this fragment.
                demoRequestDialog.show();

                cancelRequestButton.setOnClickListener(new ClickDispatcher(CourseDetailFragment.this, 21));
                submitRequestButton.setOnClickListener(new ClickListener(CourseDetailFragment.this, 18));
            }
        });

        descriptionView = view.findViewById(R.id.description);
        this.buyCourseLayout = view.findViewById(R.id.buy_course);
        LinearLayout videoLayout = view.findViewById(R.id.video_layout);
        LinearLayout pdfLayout = view.findViewById(R.id.pdf_layout);
        LinearLayout testLayout = view.findViewById(R.id.test_layout);
        // Requests the selected course, passing this fragment as the CourseDetailView that
        // receives the result.
        this.courseViewModel.getSelectedGDCourse(self);
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        this.playVideoButton = view.findViewById(R.id.playVideo);
        this.buyCourseLayout.setOnClickListener(new SwitchClickListener(this, 21));

        return view;
    }

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment;
     * isFromTeacherDetails is then recovered from the saved bundle.
     */
    public CourseDetailFragment() {

    }

    /**
     * Sets the host flag before the fragment is attached, so onCreateView sees it on first
     * creation.
     */
    public CourseDetailFragment(boolean isFromTeacherDetails) {
        this.isFromTeacherDetails = isFromTeacherDetails;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreateView reads back.
        outState.putBoolean("isFromTeacherDetails", isFromTeacherDetails);
    }


    /**
     * dismissDialogs tolerates repeats, so calling it from onPause, onStop and onDestroy in turn
     * is harmless.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dismissDialogs();
    }

    @Override
    public final void onResume() {
        // Resets the payment view model's discount each time the fragment returns to the
        // foreground, so a coupon result from an earlier visit is not reused.
        super.onResume();
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissDialogs();
    }
}
