/*
 * Handles two buttons on the course payment dialogs. Code 0 only dismisses the checkout dialog;
 * any other code dismisses the bottom sheet and then calls the payment API for the owner's course.
 */
package app.ui;

import android.view.View;

public final class PaymentDialogClickListener implements View.OnClickListener {
    private final int action;
    private final CourseDetailFragment3 owner;

    public PaymentDialogClickListener(CourseDetailFragment3 couponFragment, int action) {
        this.action = action;
        this.owner = couponFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                CourseDetailFragment3 couponFragment = this.owner;
                couponFragment.bottomSheetDialog.dismiss();
                couponFragment.courseViewModel.callPaymentApi(couponFragment.fragment, couponFragment.course, 0, 0, 0);
                return;
            }
            case 0:
        }
        this.owner.checkoutDialog.dismiss();
    }
}
