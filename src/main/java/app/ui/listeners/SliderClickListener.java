/*
 * Handles three clicks on FitAppSliderCourseActivity. Action 0 sends the entered OTP to verify a
 * demo request. Action 1 opens the course or its pricing, and any other code shows the progress
 * view. Action 1 decides in order: free or already paid opens the course, no pricing plans opens
 * the pricing screen with "-1", and otherwise a bottom sheet lists the plans through a
 * CoursePricingAdapter.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.adapter.CoursePricingAdapter;
import app.util.AppUtils;
import app.ui.binding.BottomSheetBinding;

public final class SliderClickListener implements View.OnClickListener {
    public final int action;
    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Serves as a flag for action 1, where 0 means no access and 1 means access. It starts at
        // 0 on every click.
        int hasAccess = 0;
        switch (action) {
            case 0:
                FitAppSliderCourseActivity demoActivity = activity;
                demoActivity.viewModel.requestDemoVerification(demoActivity.selectedId, demoActivity.courseModel.getId(), demoActivity.otpManager.getOTP());
                return;

            case 1:
                FitAppSliderCourseActivity courseActivity = activity;
                CourseModel courseModel = courseActivity.courseModel;
                // A null courseModel makes this click do nothing.
                if (courseModel != null) {
                    // Access is granted when isPaid is "1" or the price is "0". For example,
                    // isPaid "0" with price "499" falls through to the pricing checks. The literal
                    // comes first in each equals, so null values count as no access instead of
                    // throwing.
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseActivity.courseModel.getPrice())) {
                        hasAccess = 1;
                    }
                    if (hasAccess != 0) {
                        courseActivity.openCourse(courseActivity.courseModel.getId(), courseActivity.courseModel.getTest_series_id(), courseActivity.courseModel.getIsPaid());
                        return;
                    }
                    // When the plan list is empty, no sheet is built and "-1" is passed as the
                    // second argument to openPricingPlans.
                    if (AppUtils.isListEmpty(courseActivity.courseModel.getPricingPlans())) {
                        courseActivity.openPricingPlans(courseActivity.courseModel, "-1");
                        return;
                    }
                    FitAppSliderCourseActivity adapterHost = activity;
                    CoursePricingAdapter coursePricingAdapter = new CoursePricingAdapter(adapterHost.courseModel, adapterHost);
                    FitAppSliderCourseActivity dialogHost = activity;
                    // Each tap creates a new sheet in the SheetDialog style and stores it in
                    // pricingDialog, replacing any earlier one.
                    dialogHost.pricingDialog = new BottomSheetDialog(dialogHost, R.style.SheetDialog);
                    BottomSheetBinding sheetBinding = BottomSheetBinding.inflate(activity.getLayoutInflater());
                    activity.pricingDialog.setContentView(sheetBinding.getRoot());
                    ((RecyclerView) sheetBinding.recyclerView).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) sheetBinding.recyclerView).setAdapter(coursePricingAdapter);
                    if (activity.pricingDialog.isShowing()) {
                        return;
                    }
                    activity.pricingDialog.show();
                    return;
                }
                return;

            default:
                activity.binding.progressView.setVisibility(View.VISIBLE);
                return;
        }
    }

    public SliderClickListener(FitAppSliderCourseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
