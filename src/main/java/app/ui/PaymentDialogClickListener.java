package app.ui;

import android.view.View;

public final class PaymentDialogClickListener implements View.OnClickListener {
    private final int action;
    private final CouponFragment owner;

    public PaymentDialogClickListener(CouponFragment couponFragment, int action) {
        this.action = action;
        this.owner = couponFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                CouponFragment couponFragment = this.owner;
                couponFragment.bottomSheetDialog.dismiss();
                couponFragment.courseViewModel20.callPaymentApi(couponFragment.fragment, couponFragment.course, 0, 0, 0);
                return;
            }
            case 0:
        }
        this.owner.checkoutDialog.dismiss();
    }
}
