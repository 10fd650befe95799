/*
 * Reacts to a dialog being dismissed by passing the owner fragment's preferences and the key
 * SELECTED_DISCOUNT_MODEL to a helper call.
 */
package app.ui;

import android.content.DialogInterface;

public final class DiscountDismissListener implements DialogInterface.OnDismissListener {
    private final CourseDetailFragment4 owner;

    public DiscountDismissListener(CourseDetailFragment4 paymentDialog) {
        this.owner = paymentDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.activity.k_2.f(owner.preferences, "SELECTED_DISCOUNT_MODEL");
    }
}
