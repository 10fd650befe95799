/*
 * Recalculates the payable total in a payments dialog when the referral credits checkbox changes,
 * and records the applied credits under CURRENT_REFERRAL_CREDITS in preferences. Kind 0 works with
 * a PaymentActivity's preferences. Kind 1 reaches preferences through the dialog's root context
 * and also toggles totalLayout, hiding it on uncheck when the model's kicker is blank, "0" or
 * contains a minus sign.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;

public final class ReferralCreditsCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    /**
     * In both constructors, amount is the credit to deduct and balance is the full total shown
     * while the box is unchecked.
     */
    public final double amount;
    public final PaymentsDialogBinding binding;
    public final double balance;
    // 0 when created from the payment screen, 1 when created with payment details.
    public final int kind;

    public ReferralCreditsCheckListener(
            PaymentActivity paymentActivity,
            double amount,
            PaymentsDialogBinding binding,
            double balance) {
        this.kind = 0;
        this.target = paymentActivity;
        this.amount = amount;
        this.binding = binding;
        this.balance = balance;
    }

    public ReferralCreditsCheckListener(
            PaymentsDialogBinding paymentsDialogBinding,
            double creditAmount,
            double totalAmount,
            PaymentDetailsModel paymentDetailsModel) {
        this.kind = 1;
        this.binding = paymentsDialogBinding;
        this.amount = creditAmount;
        this.balance = totalAmount;
        this.target = paymentDetailsModel;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView,
                                       boolean isChecked) {
        switch (this.kind) {
            case 0:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                double creditAmount = this.amount;
                PaymentsDialogBinding paymentsDialogBinding = this.binding;
                double totalAmount = this.balance;
                // Checked stores the credit as a string and shows the total minus the credit; a
                // total of 500 with a credit of 50 shows formatRupees(450.0). Unchecked passes the
                // preferences and the key to androidx.activity.k_2.f and restores the full total.
                if (isChecked) {
                    paymentActivity.preferences.edit().putString("CURRENT_REFERRAL_CREDITS",
                            String.valueOf(creditAmount)).apply();
                    paymentsDialogBinding.total.setText(
                            AppUtils.formatRupees(totalAmount - creditAmount));
                    return;
                } else {
                    androidx.activity.k_2.f(
                            paymentActivity.preferences, "CURRENT_REFERRAL_CREDITS");
                    paymentsDialogBinding.total.setText(
                            AppUtils.formatRupees(totalAmount));
                    return;
                }
            default:
                PaymentsDialogBinding paymentsDialogBinding2 = this.binding;
                double amount = this.amount;
                double balance = this.balance;
                PaymentDetailsModel paymentDetailsModel =
                        (PaymentDetailsModel) this.target;
                // Checked also forces totalLayout visible, so the reduced total shows even after
                // an earlier uncheck hid the row.
                if (isChecked) {
                    AppUtils.getAppPreferences(paymentsDialogBinding2.rootLayout.getContext())
                            .edit()
                            .putString("CURRENT_REFERRAL_CREDITS", String.valueOf(amount)).apply();
                    paymentsDialogBinding2.totalLayout.setVisibility(View.VISIBLE);
                    paymentsDialogBinding2.total.setText(
                            AppUtils.formatRupees(balance - amount));
                    return;
                } else {
                    AppUtils.getAppPreferences(paymentsDialogBinding2.rootLayout.getContext()).
                            edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    paymentsDialogBinding2.total.setText(
                            AppUtils.formatRupees(
                                    balance));
                    // A kicker that AppUtils.isBlank reports as blank, that equals "0" or that
                    // contains "-" hides the total row; any other kicker leaves the row visible
                    // with the full total.
                    if (AppUtils.isBlank(paymentDetailsModel.getKicker()) ||
                            paymentDetailsModel.getKicker().
                                    equals("0") || paymentDetailsModel.getKicker().
                            contains("-")) {
                        paymentsDialogBinding2.totalLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
        }
    }
}
