/*
 * Routes one click to one of about thirty screen-specific actions, chosen by the integer case id
 * given at construction. The view that was clicked is passed on only where an action needs it.
 * Each case casts the stored target to the single type that case expects, then reads and writes
 * that object's fields directly or calls its methods. Those actions include showing payment and
 * coupon dialogs, checking form input before a view-model call, toggling player and list layouts,
 * and starting other activities. Nothing is kept between clicks apart from the two final fields,
 * so all state lives on the target object.
 */
package com.amplifyframework.devmenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CounsellingWebViewActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseChatRoomsActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.activity.OnBoardingActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.ReferralActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseHolder;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.paytm.pgsdk.NetworkUtils;

import androidx.core.content.ContextCompat;

import app.config.AppConfig;

import app.ui.binding.AllCourseBinding;
import app.ui.binding.ChatRoomBinding;
import app.ui.binding.CourseDetailBinding;
import app.ui.binding.PaymentsDialogBinding;

import in.aabhasjindal.otptextview.OtpTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.CouponClickListener;
import app.ui.listeners.PaymentClickListener6;

import timber.log.Timber;

import app.text.StringUtils2;

import app.util.AppUtils;

/**
 * One instance serves one view, and the same class is reused across many unrelated screens.
 * Pairing a case id with a target of the wrong type does not fail at construction; it throws
 * ClassCastException on the first click.
 */
public final class ViewClickRouter implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Ids 0 through 28 each have their own branch, and every other
     * value, including negatives, falls to the default branch, which needs a TestActivity target.
     */
    public final int caseId;
    /**
     * Held as Object and cast on every click, so its runtime type must match what the branch for
     * caseId expects. A null target passes the cast and then fails at the first null check or
     * method call in that branch.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatch between target and caseId only shows
     * when the click happens.
     */
    public ViewClickRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Runs on the thread that delivers the click. Most branches end with break, but a few branches
     * leave by return or by throwing.
     */
    @Override
    public final void onClick(View v) {
        // Branches do not share local variables, because each declares its own obj inside a braced
        // block. That lets the same names be reused in every case.
        switch (caseId) {
        case 0: {
            // Passes the clicked view on as well, so the fragment's handler can tell which action
            // view was tapped.
            DevMenuActions.onActionClick((DevMenuLogsFragment) this.target, v);
            break;
        }
        case 1: {
            AlarmSetActivity.onAlarmClick((AlarmSetActivity) this.target);
            break;
        }
        case 2: {
            final CartActivity obj = (CartActivity) this.target;
            // Throws NullPointerException naming this$0 if the target is null, before any field is
            // read.
            Intrinsics.checkNotNullParameter(obj, "this$0");
            PaymentsDialogBinding paymentsDialogBinding = obj.paymentBinding;
            // The binding must have been assigned before this click. Otherwise Intrinsics throws
            // UninitializedPropertyAccessException, and the throw null after it is never reached.
            if (paymentsDialogBinding != null) {
                paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                throw null;
            }
            break;
        }
        case 3: {
            final CategorizedCourseActivity obj = (CategorizedCourseActivity) this.target;
            // Unlike cases 2 and 5, the binding is used without a prior check, so it must already
            // be set.
            obj.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
            break;
        }
        case 4: {
            final ChangePasswordActivity obj = (ChangePasswordActivity) this.target;
            // Same effect as the system back key, which usually finishes the activity unless it
            // overrides that behaviour.
            obj.onBackPressed();
            break;
        }
        case 5: {
            final CounsellingActivity obj = (CounsellingActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            PaymentsDialogBinding paymentsDialogBinding = obj.paymentsBinding;
            if (paymentsDialogBinding != null) {
                paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
            break;
        }
        case 6: {
            final CounsellingWebViewActivity obj = (CounsellingWebViewActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // The positive button hands the activity to CloseDialogListener. The negative button
            // has a null listener, so Cancel only dismisses the dialog and the user stays on the
            // page.
            new AlertDialog.Builder(obj)
                    .setTitle(obj.getResources().getString(R.string.exit_confirmation))
                    .setMessage(obj.getResources().getString(R.string.exit_confirmation_message))
                    .setPositiveButton(android.R.string.ok, new CloseDialogListener(obj))
                    .setNegativeButton(android.R.string.cancel, null)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            break;
        }
        case 7: {
            final CourseInstallmentActivity obj = (CourseInstallmentActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // courseModel is read again before each use below, with the same uninitialized check
            // each time, so it must be set before the button can be clicked.
            CourseModel courseModel = obj.courseModel;
            if (courseModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            }
            // An empty result means no installment can be paid now. The branch then shows a toast
            // and opens no dialog.
            String t = AppUtils.getSelectableInstallments(courseModel.getInstallationModels());
            Intrinsics.checkNotNullExpressionValue(t, "getCurrentInstallmentId(…Model.installationModels)");
            if (t.length() == 0) {
                Toast.makeText(obj, "Your installments are up to date", Toast.LENGTH_SHORT).show();
            } else {
                CourseModel courseModel2 = obj.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String id2 = courseModel2.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "courseModel.id");
                // Parses the course id as a decimal int, so an id that is not numeric throws
                // NumberFormatException before any dialog is built.
                obj.courseId = Integer.parseInt(id2);
                // Resets the total on every click, so repeated taps don't add up across clicks.
                obj.purchaseAmount = "0";
                CourseModel courseModel3 = obj.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // Sums the price of every installment whose number StringUtils2.contains finds in
                // the selectable string. For example, with installments 2 and 3 selectable and
                // priced 500 and 700, the total goes from "0" to "500.0" and then to "1200.0",
                // because it is stored back through String.valueOf of a double.
                for (CourseInstallationModel courseInstallationModel : courseModel3.getInstallationModels()) {
                    CourseModel courseModel4 = obj.courseModel;
                    if (courseModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    // The selectable string is recomputed on each pass from the same model, so it
                    // gives the same value as the one checked at the top of this branch.
                    String t10 = AppUtils.getSelectableInstallments(courseModel4.getInstallationModels());
                    Intrinsics.checkNotNullExpressionValue(t10, "getCurrentInstallmentId(…Model.installationModels)");
                    if (StringUtils2.contains(t10, String.valueOf(courseInstallationModel.getInsNo()), false)) {
                        String str = obj.purchaseAmount;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("purchaseAmount");
                            throw null;
                        }
                        double parseDouble = Double.parseDouble(str) + courseInstallationModel.getInsPrice();
                        obj.purchaseAmount = String.valueOf(parseDouble);
                    }
                }
                int i2 = obj.courseId;
                // Tags the purchase as a course purchase. The coupon and payment listeners below
                // receive this key together with the course id.
                int key = PurchaseType.Course.getKey();
                CourseModel courseModel5 = obj.courseModel;
                if (courseModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseName = courseModel5.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                String str2 = obj.purchaseAmount;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("purchaseAmount");
                    throw null;
                }
                CourseModel courseModel6 = obj.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String priceKicker = courseModel6.getPriceKicker();
                CourseModel courseModel7 = obj.courseModel;
                if (courseModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModel7.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, courseThumbnail);
                // A fresh binding and bottom sheet are created on every click and stored on the
                // activity. The old ones are replaced, and the isShowing check further down looks
                // at the new sheet.
                PaymentsDialogBinding inflate = PaymentsDialogBinding.inflate(obj.getLayoutInflater());
                obj.paymentDialogBinding = inflate;
                BottomSheetDialog contentView = new BottomSheetDialog(obj);
                obj.bottomSheetDialog = contentView;
                PaymentsDialogBinding PaymentsDialogBinding1 = obj.paymentDialogBinding;
                if (PaymentsDialogBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // The sheet's content must be set before the fields below are filled, because they
                // are all reached through the same binding's root layout.
                contentView.setContentView(PaymentsDialogBinding1.rootLayout);
                BottomSheetDialog sheetDialog = obj.bottomSheetDialog;
                if (sheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                sheetDialog.setCanceledOnTouchOutside(true);
                PaymentsDialogBinding paymentsDialogBinding2 = obj.paymentDialogBinding;
                if (paymentsDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // The amount shown in the dialog is the summed total parsed back from its string
                // form.
                AppUtils.bindPaymentDetails(paymentsDialogBinding2, paymentDetailsModel, courseName, Double.parseDouble(str2));
                PaymentsDialogBinding paymentsDialogBinding3 = obj.paymentDialogBinding;
                if (paymentsDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // The pay button receives the course id, purchase key, name and amount string
                // computed above. Changing the order of these arguments changes what the listener
                // is given.
                paymentsDialogBinding3.razorpayLayout.setOnClickListener(new PaymentClickListener6(obj, i2, key, courseName, str2, obj, 0, 1));
                // When the view model reports discounts enabled, any earlier coupon text and
                // message are cleared and the message area is shown. Otherwise that area is
                // hidden.
                if (obj.paymentViewModel.isDiscountEnabled()) {
                    PaymentsDialogBinding paymentsDialogBinding4 = obj.paymentDialogBinding;
                    if (paymentsDialogBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                        throw null;
                    }
                    paymentsDialogBinding4.couponMessage.setText("");
                    PaymentsDialogBinding paymentsDialogBinding5 = obj.paymentDialogBinding;
                    if (paymentsDialogBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                        throw null;
                    }
                    paymentsDialogBinding5.couponText.setText("");
                    PaymentsDialogBinding paymentsDialogBinding6 = obj.paymentDialogBinding;
                    if (paymentsDialogBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                        throw null;
                    }
                    paymentsDialogBinding6.couponMessageLayout.setVisibility(View.VISIBLE);
                } else {
                    PaymentsDialogBinding paymentsDialogBinding7 = obj.paymentDialogBinding;
                    if (paymentsDialogBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                        throw null;
                    }
                    paymentsDialogBinding7.couponMessageLayout.setVisibility(View.GONE);
                }
                PaymentsDialogBinding paymentsDialogBinding8 = obj.paymentDialogBinding;
                if (paymentsDialogBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // The apply-coupon control starts hidden, but a click handler is still attached to
                // it right after this.
                paymentsDialogBinding8.applyCoupon.setVisibility(View.GONE);
                PaymentsDialogBinding paymentsDialogBinding9 = obj.paymentDialogBinding;
                if (paymentsDialogBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                // Routes that control through ClickDispatcher with id 5, and the coupon-submit
                // control through CouponClickListener with the same purchase key and course id.
                paymentsDialogBinding9.applyCoupon.setOnClickListener(new ClickDispatcher(obj, 5));
                PaymentsDialogBinding paymentsDialogBinding10 = obj.paymentDialogBinding;
                if (paymentsDialogBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentDialogBinding");
                    throw null;
                }
                paymentsDialogBinding10.submitCoupon.setOnClickListener(new CouponClickListener(obj, key, i2, 0));
                // The new sheet is shown only if it is not already showing. It must still be
                // initialized at this point, or Intrinsics throws.
                Dialog dialog = obj.bottomSheetDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                } else if (!dialog.isShowing()) {
                    Dialog dialog2 = obj.bottomSheetDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                        throw null;
                    }
                }
            }
            break;
        }
        case 8: {
            final CourseLiveDoubtsActivity obj = (CourseLiveDoubtsActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // The course id, live id and message must all be non-blank. If any is blank, the user
            // gets a short toast and nothing is sent.
            if (AppUtils.isBlank(obj.courseId) || AppUtils.isBlank(obj.liveId) || AppUtils.isBlank(obj.doubtMessage)) {
                Toast.makeText(obj, "Incomplete Data", Toast.LENGTH_SHORT).show();
            } else {
                String str3 = obj.courseId;
                String str4 = obj.liveId;
                String str5 = obj.doubtMessage;
                String id4 = obj.loginManager.getUserId();
                String username = obj.loginManager.getName();
                // This model is used only on the Firebase path below. When skipFirebase is set, it
                // is built and then unused.
                FirebaseLiveDoubtModel firebaseLiveDoubtModel = new FirebaseLiveDoubtModel(str3, str4, str5, id4, username, "", 1L);
                // With skipFirebase set, the doubt goes straight to the view model. Without it,
                // the doubt is first written to Firebase and posted only if a node key comes back.
                if (obj.skipFirebase) {
                    String imageBase64 = obj.imageBase64;
                    // An attached image is required on both paths. If imageBase64 was never
                    // assigned, Intrinsics throws before anything is posted.
                    if (imageBase64 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                        throw null;
                    }
                    AskCourseLiveDoubtModel askCourseLiveDoubtModel = new AskCourseLiveDoubtModel(imageBase64, obj.courseId, obj.liveId, obj.doubtMessage, obj.loginManager.getUserId(), "https://tutorapi.example/", "Sample Tutor New", obj.loginManager.getName());
                    CourseLiveDoubtsViewModel courseLiveDoubtsViewModel = obj.viewModel;
                    if (courseLiveDoubtsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    courseLiveDoubtsViewModel.postLiveDoubt(obj, askCourseLiveDoubtModel);
                } else {
                    FirebaseViewModel firebaseViewModel = obj.firebaseViewModel;
                    if (firebaseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                        throw null;
                    }
                    String firebaseNode = firebaseViewModel.setLiveDoubts(firebaseLiveDoubtModel);
                    // The returned node key is kept on the activity even when it is null. A null
                    // key stops the post silently, with no toast.
                    obj.firebaseNode = firebaseNode;
                    if (firebaseNode != null) {
                        Timber.d("Firebase Node - %s", firebaseNode);
                        String str6 = obj.imageBase64;
                        if (str6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageBase64");
                            throw null;
                        }
                        AskCourseLiveDoubtModel askCourseLiveDoubtModel2 = new AskCourseLiveDoubtModel(str6, obj.courseId, obj.liveId, obj.doubtMessage, obj.loginManager.getUserId(), "https://tutorapi.example/", "Sample Tutor New", obj.loginManager.getName());
                        CourseLiveDoubtsViewModel courseLiveDoubtsViewModel2 = obj.viewModel;
                        if (courseLiveDoubtsViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        courseLiveDoubtsViewModel2.postLiveDoubt(obj, askCourseLiveDoubtModel2);
                    }
                }
            }
            break;
        }
        case 9: {
            final EligibilityCalculatorActivity obj = (EligibilityCalculatorActivity) this.target;
            // The typed state must be non-empty and exactly equal to one of the entries in states;
            // partial or differently cased text is rejected.
            if (obj.stateInput.getText().toString().equals("") || !obj.states.contains(obj.stateInput.getText().toString())) {
                Toast.makeText(obj, "Please select a state", Toast.LENGTH_SHORT).show();
            } else {
                obj.eligibilityModel.setState(obj.stateInput.getText().toString());
                // The keyboard is hidden using the clicked view's window token, so this step is
                // skipped when no view is passed.
                if (v != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) obj.getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // Moves the form on a step. The state panel and result panels are hidden, and only
                // the details panel is left visible.
                obj.stateLayout.setVisibility(View.GONE);
                obj.detailsLayout.setVisibility(View.VISIBLE);
                obj.resultLayout.setVisibility(View.GONE);
                obj.extraLayout.setVisibility(View.GONE);
            }
            break;
        }
        case 10: {
            final ExoActivity obj = (ExoActivity) this.target;
            // isFullscreen is the only record of the current mode. Each click reads it, applies
            // the opposite layout, and then flips it, so it must stay in step with the real screen
            // state.
            if (obj.isFullscreen) {
                ImageView imageView = obj.fullscreenButton;
                imageView.setImageDrawable(ContextCompat.getDrawable(obj, R.drawable.exo_controls_fullscreen_enter));
                obj.getWindow().getDecorView().setSystemUiVisibility(0);
                if (obj.getSupportActionBar() != null) {
                    obj.getSupportActionBar().show();
                }
                obj.setRequestedOrientation(1);
                ((PlayerView) obj.binding.playerView).setResizeMode(0);
                // The player's layout params are cast to the RelativeLayout type, so the player
                // has to sit inside a RelativeLayout. The width is set back and the height comes
                // from a dimension resource.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((PlayerView) obj.binding.playerView).getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = obj.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
                ((PlayerView) obj.binding.playerView).setLayoutParams(layoutParams);
                obj.isFullscreen = false;
            } else {
                ImageView imageView2 = obj.fullscreenButton;
                imageView2.setImageDrawable(ContextCompat.getDrawable(obj, R.drawable.exo_icon_fullscreen_exit));
                obj.getWindow().getDecorView().setSystemUiVisibility(4102);
                if (obj.getSupportActionBar() != null) {
                    obj.getSupportActionBar().hide();
                }
                obj.setRequestedOrientation(6);
                // Phones and tablets get different resize modes in fullscreen. On exit, both go
                // back to the same mode.
                if (!AppUtils.isTablet(obj)) {
                    ((PlayerView) obj.binding.playerView).setResizeMode(2);
                } else {
                    ((PlayerView) obj.binding.playerView).setResizeMode(1);
                }
                // In fullscreen, both dimensions of the player are set to the same value,
                // replacing the fixed portrait height set on the exit path.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ((PlayerView) obj.binding.playerView).getLayoutParams();
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                ((PlayerView) obj.binding.playerView).setLayoutParams(layoutParams2);
                obj.isFullscreen = true;
            }
            break;
        }
        case 11: {
            final FitAppSliderCourseActivity obj = (FitAppSliderCourseActivity) this.target;
            // demoDialog must be non-null when this is clicked, because dismiss is called on it
            // with no check.
            obj.demoDialog.dismiss();
            break;
        }
        case 12: {
            final FolderCourseDetailActivity obj = (FolderCourseDetailActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // Starts the next screen without finishing this one, so back returns here. No extras
            // are passed.
            obj.startActivity(new Intent(obj, FolderCourseTabContentsActivity.class));
            break;
        }
        case 13: {
            final FolderCourseTabContentsActivity obj = (FolderCourseTabContentsActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            obj.startActivity(new Intent(obj, FolderCourseChatRoomsActivity.class));
            break;
        }
        case 14: {
            final InstructorSearchActivity obj = (InstructorSearchActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // Each nested read of binding repeats the uninitialized check. Any missing binding
            // throws before the later views are touched.
            AllCourseBinding allCourseBinding = obj.binding;
            if (allCourseBinding != null) {
                ((EditText) allCourseBinding.courseSwipeRefresh).setText("");
                AllCourseBinding allCourseBinding2 = obj.binding;
                if (allCourseBinding2 != null) {
                    ((LinearLayout) allCourseBinding2.noCourseLayout).setVisibility(View.VISIBLE);
                    AllCourseBinding allCourseBinding3 = obj.binding;
                    if (allCourseBinding3 != null) {
                        ((RecyclerView) allCourseBinding3.noPurchaseText).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            break;
        }
        case 15: {
            final LivePlayer1Activity obj = (LivePlayer1Activity) this.target;
            // The open or closed state is read from the list's own visibility instead of a flag. A
            // list whose visibility equals 0 is hidden and its arrow turned to 360 degrees;
            // otherwise the list is shown and the arrow turned to 180.
            if (((RecyclerView) ((ChatRoomBinding) obj.binding.chatRoom).livePoll.noDataImage).getVisibility() == 0) {
                ((ImageView) ((ChatRoomBinding) obj.binding.chatRoom).livePoll.noDataText).setRotation(360.0f);
                ((RecyclerView) ((ChatRoomBinding) obj.binding.chatRoom).livePoll.noDataImage).setVisibility(View.GONE);
            } else {
                ((ImageView) ((ChatRoomBinding) obj.binding.chatRoom).livePoll.noDataText).setRotation(180.0f);
                ((RecyclerView) ((ChatRoomBinding) obj.binding.chatRoom).livePoll.noDataImage).setVisibility(View.VISIBLE);
            }
            break;
        }
        case 16: {
            final NewOTPSignUpActivity obj = (NewOTPSignUpActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // Checks run in a fixed order: network, then name, then district when required, then
            // state. Only the first failure is shown, as a Snackbar, and the branch returns at
            // once.
            if (!NetworkUtils.isNetworkAvailable(obj)) {
                CourseDetailBinding courseDetailBinding = obj.binding;
                if (courseDetailBinding != null) {
                    Snackbar.make(courseDetailBinding.getRootLayout(), obj.getResources().getString(R.string.no_internet_connection), 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (Intrinsics.areEqual(StringUtils2.trim(((EditText) obj.binding.notesEdit).getText().toString()).toString(), "")) {
                CourseDetailBinding courseDetailBinding2 = obj.binding;
                if (courseDetailBinding2 != null) {
                    Snackbar.make(courseDetailBinding2.getRootLayout(), obj.getResources().getString(R.string.enter_your_name), 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // These two lines only check that the trimmed texts are not null. Their values are
                // read again when the request map is built.
                Objects.requireNonNull(StringUtils2.trim(((EditText) obj.binding.phoneEdit).getText().toString()).toString());
                Objects.requireNonNull(StringUtils2.trim(((EditText) obj.binding.addressEdit).getText().toString()).toString());
                boolean districtRequired = AppConfig.isDistrictRequired();
                // When district is required, a blank trimmed value in nameEdit is rejected. When
                // it isn't required, the district check is skipped.
                if (!districtRequired || !AppUtils.isBlank(StringUtils2.trim(((EditText) obj.binding.nameEdit).getText().toString()).toString())) {
                    CourseDetailBinding courseDetailBinding3 = obj.binding;
                    if (courseDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Spinner position 0 counts as no state chosen, but only when the state
                    // feature is enabled in AppConfig.
                    if (((Spinner) courseDetailBinding3.spinnerView).getSelectedItemPosition() == 0 && AppConfig.isStateEnabled()) {
                        CourseDetailBinding courseDetailBinding4 = obj.binding;
                        if (courseDetailBinding4 != null) {
                            Snackbar.make(courseDetailBinding4.getRootLayout(), obj.getResources().getString(R.string.please_select_state), 0).show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CourseDetailBinding courseDetailBinding5 = obj.binding;
                    if (courseDetailBinding5 != null) {
                        ((ProgressBar) courseDetailBinding5.progressBar).setVisibility(View.VISIBLE);
                        CourseDetailBinding courseDetailBinding6 = obj.binding;
                        if (courseDetailBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        courseDetailBinding6.actionButton.setEnabled(false);
                        CourseDetailBinding courseDetailBinding7 = obj.binding;
                        if (courseDetailBinding7 != null) {
                            courseDetailBinding7.actionButton.setClickable(false);
                            // Keys sent to the server are userid, name, phone, email, password,
                            // state, info_1, info_2 and, only when required, district. Phone comes
                            // from the activity field, not from an input box.
                            HashMap<String, String> hashMap = new HashMap<>();
                            String k2 = obj.loginManager.getUserId();
                            Intrinsics.checkNotNullExpressionValue(k2, "loginManager.userId");
                            hashMap.put("userid", k2);
                            CourseDetailBinding courseDetailBinding8 = obj.binding;
                            if (courseDetailBinding8 != null) {
                                hashMap.put("name", StringUtils2.trim(((EditText) courseDetailBinding8.notesEdit).getText().toString()).toString());
                                hashMap.put("phone", obj.phone);
                                CourseDetailBinding courseDetailBinding9 = obj.binding;
                                if (courseDetailBinding9 != null) {
                                    hashMap.put("email", StringUtils2.trim(((EditText) courseDetailBinding9.emailEdit).getText().toString()).toString());
                                    CourseDetailBinding courseDetailBinding10 = obj.binding;
                                    if (courseDetailBinding10 != null) {
                                        hashMap.put("password", StringUtils2.trim(String.valueOf(((TextInputEditText) courseDetailBinding10.textInput).getText())).toString());
                                        // The state is an empty string when the feature is off, so
                                        // the key is always present in the map.
                                        String state = AppConfig.isStateEnabled() ? ((Spinner) obj.binding.spinnerView).getSelectedItem().toString() : "";
                                        hashMap.put("state", state);
                                        CourseDetailBinding courseDetailBinding11 = obj.binding;
                                        if (courseDetailBinding11 != null) {
                                            hashMap.put("info_1", StringUtils2.trim(((EditText) courseDetailBinding11.phoneEdit).getText().toString()).toString());
                                            CourseDetailBinding courseDetailBinding12 = obj.binding;
                                            if (courseDetailBinding12 != null) {
                                                hashMap.put("info_2", StringUtils2.trim(((EditText) courseDetailBinding12.addressEdit).getText().toString()).toString());
                                                if (AppConfig.isDistrictRequired()) {
                                                    CourseDetailBinding courseDetailBinding13 = obj.binding;
                                                    if (courseDetailBinding13 != null) {
                                                        hashMap.put("district", StringUtils2.trim(((EditText) courseDetailBinding13.nameEdit).getText().toString()).toString());
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                // Every path in this case ends in return or a throw,
                                                // so control never reaches case 17 below.
                                                obj.viewModel.updateProfileThroughOTP(hashMap, obj);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    CourseDetailBinding courseDetailBinding14 = obj.binding;
                    if (courseDetailBinding14 != null) {
                        Snackbar.make(courseDetailBinding14.getRootLayout(), obj.getResources().getString(R.string.enter_district), 0).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        case 17: {
            final NewPDFViewerActivity obj = (NewPDFViewerActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // The flag is set before the download starts, so it stays true even if downloadFile
            // fails.
            obj.downloadRequested = true;
            try {
                // keeps the IOException handler below valid
                if (false) {
                    throw (IOException) null;
                }
                Toast.makeText(obj, "Downloading File", Toast.LENGTH_LONG).show();
                obj.downloadFile();
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }
        case 18: {
            final OTPAuthenticationActivity obj = (OTPAuthenticationActivity) this.target;
            String otp = ((OtpTextView) obj.binding.otpView).getOTP();
            // The code must be non-blank and exactly 4 characters long. Anything else marks the
            // OTP view as an error and sends nothing.
            if (AppUtils.isBlank(otp) || otp.length() != 4) {
                ((OtpTextView) obj.binding.otpView).showError();
            } else {
                // Progress is shown before verification. The activity is passed as the callback,
                // so that path is responsible for hiding it.
                obj.showProgress();
                obj.viewModel.verifyOTP(obj.phone, otp, obj);
            }
            break;
        }
        case 19: {
            final OTPSignInActivity obj = (OTPSignInActivity) this.target;
            // Whatever was typed is stored on the activity even when it fails the check, so phone
            // can hold an invalid value after this.
            String phone = ((EditText) obj.binding.phoneInput).getText().toString();
            obj.phone = phone;
            // Only the length is checked: exactly 10 characters. Whether they are digits is not
            // checked here.
            if (AppUtils.isBlank(phone) || obj.phone.length() != 10) {
                Toast.makeText(obj, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
            } else {
                obj.viewModel.getOTP(obj.phone, obj);
                // The dialog is shown after the request call, and tapping outside it cannot close
                // it.
                obj.progressDialog.setMessage("Sending OTP...");
                obj.progressDialog.setCanceledOnTouchOutside(false);
                obj.progressDialog.show();
            }
            break;
        }
        case 20: {
            final OTPSignUpActivity obj = (OTPSignUpActivity) this.target;
            obj.onBackPressed();
            break;
        }
        case 21: {
            final OnBoardingActivity obj = (OnBoardingActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            obj.startActivity(new Intent(obj, OpeningActivity.class));
            // Finishing after the start removes the onboarding screen from the back stack, so back
            // does not return to it.
            obj.finish();

            break;
        }
        case 22: {
            final Context obj = (OpeningActivity) this.target;
            Objects.requireNonNull(obj);
            Intent intent = new Intent(obj, OTPSignInActivity.class);
            // The sign-in screen receives a string extra under the key activity. That extra is the
            // only thing separating this entry from other launches of the same screen.
            intent.putExtra("activity", "SignUpActivity");
            obj.startActivity(intent);
            break;
        }
        case 23: {
            final PdfViewerActivity obj = (PdfViewerActivity) this.target;
            Objects.requireNonNull(obj);
            Intent intent2 = new Intent(obj, WebViewActivity.class);
            // Sends the PDF URL to the web view screen, with both boolean flags false.
            intent2.putExtra("url", obj.getPdfUrl());
            intent2.putExtra("is_notification", false);
            intent2.putExtra("rotate", false);
            obj.startActivity(intent2);

            break;
        }
        case 24: {
            final PreferenceCategoryActivity obj = (PreferenceCategoryActivity) this.target;
            // Apart from failing on a null target, this branch has no effect.
            Objects.requireNonNull(obj);
            break;
        }
        case 25: {
            final ReferralActivity obj = (ReferralActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            // The share text must have been set before the click, or Intrinsics throws before the
            // try block.
            String shareMessage = obj.shareMessage;
            if (shareMessage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("shareMessage");
                throw null;
            }
            try {
                PackageManager packageManager = obj.getPackageManager();
                Intent intentShare = new Intent(Intent.ACTION_VIEW);
                // The message is URL-encoded into a text query parameter, and setPackage limits
                // the intent to one app's package. If nothing resolves, a toast is shown and no
                // chooser appears.
                String url = "https://api.whatsapp.com/send?text=" + Uri.encode(shareMessage);
                intentShare.setPackage("com.whatsapp");
                intentShare.setData(Uri.parse(url));
                if (intentShare.resolveActivity(packageManager) != null)
                    obj.startActivity(intentShare);
                else
                    Toast.makeText(obj, obj.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Timber.d(e.toString());
                Toast.makeText(obj, obj.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
            }
            break;
        }
        case 26: {
            final SignUpActivity obj = (SignUpActivity) this.target;
            Objects.requireNonNull(obj);
            Intent i2 = new Intent(obj, SignInActivity.class);
            // Calling finish before startActivity still launches sign-in. The sign-up screen just
            // leaves the back stack.
            obj.finish();
            obj.startActivity(i2);
            break;
        }
        case 27: {
            final SignUpWithExtraFieldsActivity obj = (SignUpWithExtraFieldsActivity) this.target;
            Intrinsics.checkNotNullParameter(obj, "this$0");
            Intent i2 = new Intent(obj, SignInActivity.class);
            // Same flow as case 26. This screen is also finished so back can't return to it.
            obj.finish();
            obj.startActivity(i2);
            break;
        }
        case 28: {
            final SliderCourseHolder obj = (SliderCourseHolder) this.target;
            SliderCourseActivity activity = obj.activity;
            // The purchase notice is saved from the course's name, id, thumbnail and test-series
            // id before the purchase starts, so it is stored even if the purchase doesn't go
            // through.
            AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(activity.courseModel.getCourseName(), obj.activity.courseModel.getId(), obj.activity.courseModel.getCourseThumbnail(), obj.activity.courseModel.getTest_series_id(), PurchaseType.Course));
            SliderCourseActivity activity2 = obj.activity;
            // startPurchase is called on the holder's activity with the argument "-1".
            activity2.startPurchase("-1");
            break;
        }
        default: {
            final TestActivity obj = (TestActivity) this.target;
            // startDialog must exist, since it is dismissed with no check. A new progress dialog
            // then replaces any previous one stored on the activity.
            obj.startDialog.dismiss();

            obj.progressDialog = new ProgressDialog(obj);
            // Only the message depends on isQuiz. The title and the fetch call are the same for a
            // quiz and a test.
            if (obj.isQuiz) {
                obj.progressDialog.setMessage("Loading Quiz...");
            } else {
                obj.progressDialog.setMessage("Loading Test...");
            }
            obj.progressDialog.setTitle("Please wait");
            obj.progressDialog.show();
            // The activity is passed as the callback, so it is the only place that can dismiss
            // this progress dialog once the sections arrive.
            obj.testViewModel.fetchTestSection(obj);
            break;
        }
        }
    }
}
