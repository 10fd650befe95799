/*
 * Handles taps on a SliderCourseActivity's course screen. Kind 0 sends a demo verification request
 * with the course id and the OTP typed into the host's otpView. Any other kind decides between
 * buying the course and opening it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;

import app.util.AppUtils;
import timber.log.Timber;

public final class SliderDemoClickListener implements View.OnClickListener {
    public final int kind;
    public final SliderCourseActivity activity;

    public SliderDemoClickListener(SliderCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SliderCourseActivity activity = this.activity;
                activity.courseViewModel.requestDemoVerification(activity.context, activity.courseModel.getId(), activity.otpView.getOTP());
                return;
            }
            default: {
                SliderCourseActivity activity = this.activity;
                CourseModel courseModel = activity.courseModel;
                // With no course loaded yet, the tap does nothing.
                if (courseModel != null) {
                    Timber.d(courseModel.toString());
                    // A course opens directly when isPaid is "1" or price is "0"; a null value
                    // matches neither, so it is treated as unpaid and priced. For example, isPaid
                    // "0" with price "499" goes to purchase, while isPaid "0" with price "0" opens
                    // MyCourseActivity.
                    if (!"1".equals(activity.courseModel.getIsPaid()) && !"0".equals(activity.courseModel.getPrice())) {
                        if (AppUtils.isListEmpty(activity.courseModel.getPricingPlans())) {
                            // With no pricing plans, the purchase starts at once with the value
                            // "-1"; otherwise the user is shown the plans first.
                            activity.startPurchase("-1");
                        } else {
                            activity.showPricingPlans();
                        }
                    } else {
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("courseid", activity.courseModel.getId());
                        intent.putExtra("testid", activity.courseModel.getTest_series_id());
                        intent.putExtra("isPurchased", activity.courseModel.getIsPaid());
                        activity.startActivity(intent);
                    }
                }
                return;
            }
        }
    }
}
