package app.ui;

import android.content.DialogInterface;

public final class DiscountDismissListener implements DialogInterface.OnDismissListener {
    private final PaymentDialog owner;

    public DiscountDismissListener(PaymentDialog paymentDialog) {
        this.owner = paymentDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.activity.k_2.f(owner.edit, "SELECTED_DISCOUNT_MODEL");
    }
}
