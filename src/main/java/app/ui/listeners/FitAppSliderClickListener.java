/*
 * Handles three buttons of the slider course screen, picked by action: 0 dismisses the bottom
 * sheet, 1 opens the activity's current course with its id, test series id and paid flag, and any
 * other value validates the coupon field and requests a discount.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class FitAppSliderClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int action;

    public FitAppSliderClickListener(FitAppSliderCourseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.bottomSheet.dismiss();
                return;
            case 1:
                activity.openCourse(activity.course.getId(), activity.course.getTest_series_id(), activity.course.getIsPaid());
                return;
            default:
                if (ViewUtils.isBlank(activity.paymentBinding.couponText)) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request carries the coupon text, an empty second field, the fixed "1" as
                    // third and the course id as fourth, in that order.
                    activity.paymentViewModel.discount(activity.context, new DiscountRequestModel(activity.paymentBinding.couponText.getText().toString(),"","1", activity.course.getId()));
                    return;
                }
        }
    }
}
