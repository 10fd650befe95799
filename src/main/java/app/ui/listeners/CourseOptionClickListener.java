/*
 * Handles two purchase choices in a course option bottom sheet on the categorized course screen.
 * Mode 0 buys the course directly through the activity's startPayment. Any other mode marks the
 * book option as selected and opens a PaymentFragment that carries the course details in a bundle.
 * Both paths dismiss the sheet before starting the payment step.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.PaymentFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseOptionClickListener implements View.OnClickListener {
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int mode;

    public CourseOptionClickListener(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.mode = i;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.course;
                bottomSheetDialog.dismiss();
                // purchaseOption is set to 0 and then read back as the startPayment argument, so
                // the call sees 0.
                categorizedCourseActivity.purchaseOption = 0;
                // The course id must be a numeric string, or Integer.parseInt throws
                // NumberFormatException. The item type is fixed at 1, and the payment details
                // carry the price kicker and thumbnail.
                categorizedCourseActivity.startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, categorizedCourseActivity, categorizedCourseActivity.purchaseOption, 0,
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            }
            default: {
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.course;
                // The flag is stored on the activity first, so the bundle below reads 1 from it.
                categorizedCourseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", categorizedCourseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                // The amount comes from AppUtils.getBundlePrice rather than a plain price getter,
                // and the "activity" key holds the caller's class name as a string.
                bundle.putString("amount", AppUtils.getBundlePrice(courseModel));
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment fragment = new PaymentFragment();
                fragment.setArguments(bundle);
                categorizedCourseActivity.loadFragment(fragment);
                return;
            }
        }
    }
}
