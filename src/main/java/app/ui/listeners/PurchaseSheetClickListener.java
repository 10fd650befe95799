/*
 * Starts a course payment from the purchase bottom sheet. The sheet is dismissed, then the
 * activity's startPayment runs with the course id, name, price times 100, bundle mode, payment
 * mode and a PaymentDetailsModel of price kicker and thumbnail. Action 0 resets paymentMode to 0
 * and passes 0 as bundle mode; any other action sets bundleMode to 1 and keeps the current
 * paymentMode.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class PurchaseSheetClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int action;

    public PurchaseSheetClickListener(FitAppSliderCourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FitAppSliderCourseActivity activity = this.activity;
                BottomSheetDialog appDialog = this.dialog;
                CourseModel courseModel = this.course;
                activity.paymentMode = 0;
                appDialog.dismiss();
                // The price is parsed as an integer and multiplied by 100, so "499" becomes 49900,
                // and a non-numeric price throws NumberFormatException. The id and name come from
                // the listener's course, the price from the activity's course.
                this.activity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(this.activity.course.getPrice()) * 100, 0, this.activity.paymentMode, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            default:
                FitAppSliderCourseActivity activity2 = this.activity;
                BottomSheetDialog appDialog2 = this.dialog;
                CourseModel courseModel2 = this.course;
                Objects.requireNonNull(activity2);
                appDialog2.dismiss();
                activity2.bundleMode = 1;
                // Here the id, name and price all come from the activity's course, and only the
                // kicker and thumbnail come from the listener's course.
                activity2.startPayment(Integer.parseInt(activity2.course.getId()), 1, activity2.course.getCourseName(), Integer.parseInt(activity2.course.getPrice()) * 100, activity2.bundleMode, activity2.paymentMode, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getCourseThumbnail()));
        }
    }
}
