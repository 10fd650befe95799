/*
 * Handles clicks for CourseDetailFragment4, with the behaviour chosen by the mode fixed at
 * construction. Mode 0 calls selectPricePlan("-1") when the course has no pricing plans and shows
 * the discount sheet otherwise. Mode 1 closes the OTP dialog. Mode 2 closes the payment sheet and
 * starts the payment call. Any other mode saves the discount prices and opens the payment sheet.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

public final class UpsellClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailFragment4 fragment;

    public UpsellClickListener(CourseDetailFragment4 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CourseDetailFragment4 courseFragment = this.fragment;
                if (AppUtils.isListEmpty(courseFragment.course.getPricingPlans())) {
                    courseFragment.selectPricePlan("-1");
                    return;
                } else {
                    courseFragment.showDiscountSheet();
                    return;
                }
            }
            case 1:
                this.fragment.otpDialog.dismiss();
                return;
            case 2: {
                CourseDetailFragment4 courseFragment = this.fragment;
                courseFragment.paymentSheet.dismiss();
                // The payment sheet is closed before the payment call starts; the call passes 0
                // together with the current study material and book choices.
                courseFragment.courseViewModel24.callPaymentApi(courseFragment.detailFragment, courseFragment.course, 0, courseFragment.studyMaterialSelected, courseFragment.bookSelected);
                return;
            }
            default: {
                CourseDetailFragment4 courseFragment = this.fragment;
                // The isShowing check keeps this mode usable when the upsell sheet is already
                // closed.
                if (courseFragment.upSellSheet.isShowing()) {
                    courseFragment.upSellSheet.dismiss();
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so COURSE_UPSELL_ITEMS can already be read when showPaymentSheet
                // runs next.
                courseFragment.preferences.edit().putString("COURSE_UPSELL_ITEMS", new ue.j_2().g(courseFragment.discountPrices)).apply();
                courseFragment.showPaymentSheet();
                return;
            }
        }
    }
}
