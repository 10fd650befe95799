/*
 * Handles two click actions on a course activity's payment UI, chosen by the type fixed at
 * construction. Type 0 dismisses the payment dialog, and every other type reveals the coupon
 * layout in the payments binding.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class ExampurStyleClickListener implements View.OnClickListener {

    public final int type;
    public final ExampurStyleCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.paymentDialog.dismiss();
                return;
            default:
                this.activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    public ExampurStyleClickListener(ExampurStyleCourseActivity exampurStyleCourseActivity, int type) {
        this.type = type;
        this.activity = exampurStyleCourseActivity;
    }
}
