/*
 * Validates a typed coupon code and requests a discount for one of five payment screens, chosen by
 * the integer kind given at construction. Each branch casts the shared PaymentActivity target to
 * its concrete activity and reads the coupon field from that screen. An empty field shows a coupon
 * alert; otherwise the branch calls the screen's paymentViewModel.discount with a
 * DiscountRequestModel built from the coupon text, an empty second field, and the course and test
 * series ids as strings.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 3 each map to one activity class in onClick, and every other value,
     * negative ones included, goes to the default TeacherDetailsActivity branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final PaymentActivity target;
    /**
     * Both ids are sent through String.valueOf, so courseId 12 with testSeriesId 0 becomes "12"
     * and "0" in the request.
     */
    public final int courseId;
    public final int testSeriesId;

    public CouponClickListener(PaymentActivity target, int courseId, int testSeriesId, int kind) {
        this.kind = kind;
        this.target = target;
        this.courseId = courseId;
        this.testSeriesId = testSeriesId;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CourseInstallmentActivity installmentActivity = (CourseInstallmentActivity) target;
                int cid = courseId;
                int tid = testSeriesId;
                // This branch tests ViewUtils.textLength for zero, while the other branches use
                // ViewUtils.isBlank.
                if (ViewUtils.textLength(installmentActivity.paymentDialogBinding.couponText) == 0) {
                    Toast.makeText(installmentActivity, installmentActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    installmentActivity.paymentViewModel.discount(installmentActivity, new DiscountRequestModel(installmentActivity.paymentDialogBinding.couponText.getText().toString(), "", String.valueOf(cid), String.valueOf(tid)));
                    return;
                }

            case 1:
                ExampurStyleCourseActivity exampurActivity = (ExampurStyleCourseActivity) target;
                int cidB = courseId;
                int tidB = testSeriesId;
                if (ViewUtils.isBlank(exampurActivity.paymentsBinding.couponText)) {
                    // The toast and the discount call here use the activity's own activity field
                    // as the context rather than the activity object itself.
                    Toast.makeText(exampurActivity.activity, exampurActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    exampurActivity.paymentViewModel.discount(exampurActivity.activity, new DiscountRequestModel(exampurActivity.paymentsBinding.couponText.getText().toString(), "", String.valueOf(cidB), String.valueOf(tidB)));
                    return;
                }

            case 2:
                MyPurchaseActivity purchaseActivity = (MyPurchaseActivity) target;
                int cidC = courseId;
                int tidC = testSeriesId;
                if (ViewUtils.isBlank(purchaseActivity.paymentBinding.couponText)) {
                    // Here the toast and the discount call share a single return after the if/else
                    // instead of returning in each arm.
                    Toast.makeText(purchaseActivity, purchaseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    purchaseActivity.paymentViewModel.discount(purchaseActivity, new DiscountRequestModel(purchaseActivity.paymentBinding.couponText.getText().toString(), "", String.valueOf(cidC), String.valueOf(tidC)));
                }
                return;

            case 3:
                PDFDynamicCategoryActivity pdfActivity = (PDFDynamicCategoryActivity) target;
                int cidD = courseId;
                int tidD = testSeriesId;
                if (ViewUtils.isBlank(pdfActivity.couponText)) {
                    Toast.makeText(pdfActivity, pdfActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    pdfActivity.paymentViewModel.discount(pdfActivity, new DiscountRequestModel(pdfActivity.couponText.getText().toString(), "", String.valueOf(cidD), String.valueOf(tidD)));
                }
                return;

            default:
                TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) target;
                int cidE = courseId;
                int tidE = testSeriesId;
                if (ViewUtils.isBlank(teacherActivity.couponText)) {
                    // As in case 1, the activity's activity field is the context for both the
                    // toast and the discount call.
                    Toast.makeText(teacherActivity.activity, teacherActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    teacherActivity.paymentViewModel.discount(teacherActivity.activity, new DiscountRequestModel(teacherActivity.couponText.getText().toString(), "", String.valueOf(cidE), String.valueOf(tidE)));
                }
                return;
        }
    }
}
