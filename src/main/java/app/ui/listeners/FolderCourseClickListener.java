/*
 * Handles two buttons on the folder course detail screen, chosen by clickType. Type 0 clears the
 * saved installment choice, records a purchase notification for the course, and stops with a toast
 * when a negative price meets an unpaid course; otherwise it calls proceedToPayment. Any other
 * type reveals the coupon layout in the payments dialog. Both paths need the activity's
 * courseModel or paymentsBinding to be set, or an uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;

public final class FolderCourseClickListener implements View.OnClickListener {

    public final FolderCourseDetailActivity activity;
    public final int clickType; // 0 = buy course, any other value = show payments layout

    public FolderCourseClickListener(FolderCourseDetailActivity activity, int clickType) {
        this.activity = activity;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                FolderCourseDetailActivity this$0 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Writing null under COURSE_INSTALLMENT_MODEL drops any installment model saved
                // earlier before this purchase begins.
                AppUtils.getAppPreferences(this$0).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                CourseModel courseModelDialog = this$0.courseModel;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. The same guard repeats before each read of courseModel.
                if (courseModelDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseName = courseModelDialog.getCourseName();
                // Each checkNotNullExpressionValue throws NullPointerException when the getter
                // returned null, so the name, id, thumbnail and test series id must all be
                // present.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseName, "courseModel.courseName");
                CourseModel courseModelDialog2 = this$0.courseModel;
                if (courseModelDialog2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String id = courseModelDialog2.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "courseModel.id");
                CourseModel courseModelDialog3 = this$0.courseModel;
                if (courseModelDialog3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModelDialog3.getCourseThumbnail();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseThumbnail, "courseModel.courseThumbnail");
                CourseModel courseModelDialog4 = this$0.courseModel;
                if (courseModelDialog4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String test_series_id = courseModelDialog4.getTest_series_id();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(test_series_id, "courseModel.test_series_id");
                PurchaseType type = PurchaseType.FolderCourse;
                // The notification is saved before the price check, so it stays stored even when
                // the price is then rejected.
                AppUtils.savePurchaseNotification(this$0, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, type));
                CourseModel courseModelDialog5 = this$0.courseModel;
                if (courseModelDialog5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModelDialog5.getPrice();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, "courseModel.price");
                // Only a negative price is checked, and it is rejected only when isPaid prints as
                // "0". For example, "-5" with isPaid 0 shows price_invalid and returns, while "-5"
                // with isPaid 1 still proceeds. A non-integer price throws NumberFormatException.
                if (Integer.parseInt(price) < 0) {
                    CourseModel courseModelDialog6 = this$0.courseModel;
                    if (courseModelDialog6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual("0", courseModelDialog6.getIsPaid().toString())) {
                        Toast.makeText(this$0, AppUtils.getResourceString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                this$0.proceedToPayment();
                break;

            default:
                FolderCourseDetailActivity this$1 = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$1, "this$0");
                PaymentsDialogBinding paymentsDialogBinding = this$1.paymentsBinding;
                if (paymentsDialogBinding != null) {
                    // This branch only makes the coupon layout visible; nothing here hides it
                    // again.
                    paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
        }
    }
}
