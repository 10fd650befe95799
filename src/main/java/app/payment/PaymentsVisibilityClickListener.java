/*
 * Reveals the coupon entry layout of a payment sheet when the apply-coupon button is tapped. Both
 * branches of the kind switch do the same thing, so the kind value changes nothing visible;
 * PaymentSheetPresenter passes 0.
 */
package app.payment;

import android.view.View;

import app.ui.binding.PaymentsDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentsVisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentsDialogBinding paymentsBinding;

    public PaymentsVisibilityClickListener(PaymentsDialogBinding paymentsDialogBinding, int kind) {
        this.kind = kind;
        this.paymentsBinding = paymentsDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaymentsDialogBinding paymentsDialogBinding = this.paymentsBinding;
                Intrinsics.checkNotNullParameter(paymentsDialogBinding, "$paymentsBinding");
                // The layout is only ever made visible here and stays visible after repeated taps.
                paymentsDialogBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            default:
                PaymentsDialogBinding paymentsDialogBinding2 = this.paymentsBinding;
                Intrinsics.checkNotNullParameter(paymentsDialogBinding2, "$paymentsBinding");
                paymentsDialogBinding2.couponLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
