/*
 * Handles clicks on a folder course detail screen, switching on the type fixed at construction.
 * Type 0 clears the stored installment model, records a purchase notification built from the
 * activity's course model, and then uses the course price and paid flag to decide whether to
 * proceed to payment. Any other type reveals the coupon layout. Every read of the activity's
 * courseModel or paymentsBinding throws if that property has not been set, so the activity must
 * populate them before these views can be clicked.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.PaymentsDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class FolderCourseClickListener2 implements View.OnClickListener {

    public final int type;
    public final FolderNewCourseDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderNewCourseDetailActivity activity = this.activity;
                int initialValue = FolderNewCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Removes any installment choice left in preferences so the payment flow that
                // follows does not reuse it; putString with a null value removes the key from
                // SharedPreferences.
                AppUtils.getAppPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                CourseModel courseModel = activity.courseModel;
                // courseModel is re-read and null-checked before every use; a null value raises an
                // uninitialized-property exception rather than a NullPointerException.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseName = courseModel.getCourseName();
                Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                CourseModel courseModel2 = activity.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseId = courseModel2.getId();
                Intrinsics.checkNotNullExpressionValue(courseId, "courseModel.id");
                CourseModel courseModel3 = activity.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModel3.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                CourseModel courseModel4 = activity.courseModel;
                if (courseModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String test_series_id = courseModel4.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "courseModel.test_series_id");
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The notification is saved before the price check, so it is recorded whether or
                // not payment goes ahead.
                AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(courseName, courseId, courseThumbnail, test_series_id, purchaseType));
                CourseModel courseModel5 = activity.courseModel;
                if (courseModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModel5.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // parseInt throws NumberFormatException for a non-numeric price. Any price of zero
                // or more, such as "0" or "499", goes straight to payment; only a negative price
                // such as "-1" reaches the paid-flag check below.
                if (Integer.parseInt(price) >= 0) {
                    activity.proceedToPayment();
                    return;
                }
                CourseModel courseModel6 = activity.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                } else if (!Intrinsics.areEqual("0", courseModel6.getIsPaid().toString())) {
                    activity.proceedToPayment();
                    return;
                } else {
                    Toast.makeText(activity, AppUtils.getResourceString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                FolderNewCourseDetailActivity activity2 = this.activity;
                int defaultInitialValue = FolderNewCourseDetailActivity.initialValue;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                PaymentsDialogBinding paymentsDialogBinding = activity2.paymentsBinding;
                // Reveals the coupon entry area in the payment dialog; throws if paymentsBinding
                // was never assigned.
                if (paymentsDialogBinding != null) {
                    paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }

    public FolderCourseClickListener2(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int type) {
        this.type = type;
        this.activity = folderNewCourseDetailActivity;
    }
}
