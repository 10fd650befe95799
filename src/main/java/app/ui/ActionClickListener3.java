/*
 * Handles a click on a video player fragment in one of three ways, chosen by the action code given
 * at construction. Action 0 calls y(true) on the fragment's player, which must exist, and hides
 * the clicked view. Action 1 makes the same call only when a player exists, then records
 * IS_VIDEO_PAUSED as false in the fragment's preferences. Every other code dismisses the payment
 * dialog and asks BharatXViewModel to start a course payment built from the course model and the
 * coupon field.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.ui.binding.PaymentsDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final VideoPlayerFragment fragment;

    public ActionClickListener3(VideoPlayerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 return early; any other value leaves the switch and runs the payment code
        // below.
        switch (this.action) {
            case 0: {
                VideoPlayerFragment videoPlayerFragment = this.fragment;
                int defaultFlag = VideoPlayerFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                com.google.android.exoplayer2.k_2 player = videoPlayerFragment.player;
                // Throws a NullPointerException when no player exists, unlike case 1, which skips
                // the call.
                Intrinsics.checkNotNull(player);
                player.y(true);
                view.setVisibility(View.GONE);
                return;
            }
            case 1: {
                VideoPlayerFragment videoPlayerFragment = this.fragment;
                int defaultFlag = VideoPlayerFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
                if (videoPlayerFragment.player != null) {
                    videoPlayerFragment.player.y(true);
                }
                videoPlayerFragment.prefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
            }
            default: 
        }
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        int defaultFlag = VideoPlayerFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(videoPlayerFragment, "this$0");
        Intrinsics.checkNotNull(videoPlayerFragment.paymentDialog);
        videoPlayerFragment.paymentDialog.dismiss();
        BharatXViewModel bharatXViewModel = videoPlayerFragment.bharatXViewModel;
        CourseModel courseModel = videoPlayerFragment.courseModel;
        Intrinsics.checkNotNull(courseModel);
        String installmentAmount = courseModel.getInstallmentAmount();
        Intrinsics.checkNotNullExpressionValue(installmentAmount, "courseModel!!.installmentAmount");
        // The installment amount must be a plain integer string: "499" gives 499, while "499.00"
        // throws NumberFormatException after the dialog has already been dismissed.
        long amount = Long.parseLong(installmentAmount);
        int PurchaseTypeCourse = PurchaseType.Course.getKey();
        Intrinsics.checkNotNull(videoPlayerFragment.courseModel);
        int courseId = Integer.parseInt(videoPlayerFragment.courseModel.getId());
        PaymentsDialogBinding paymentsDialogBinding = videoPlayerFragment.paymentsBinding;
        if (paymentsDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
        bharatXViewModel.initiatePayment(videoPlayerFragment, amount, PurchaseTypeCourse, courseId, paymentsDialogBinding.couponText.getText().toString());
    }
}
