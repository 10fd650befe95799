/*
 * Starts a payment from MainActivity on click: it dismisses the payment dialog, then calls the
 * payment view model's API for the stored item, the activity's item type and the price looked up
 * by priceKey.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int extraFlagA;
    public final Activity host;
    public final int itemId;
    public final String priceKey;
    public final int extraFlagB;

    public PaymentClickListener2(
            MainActivity mainActivity, int itemId, String priceKey, Activity activity) {
        this.activity = mainActivity;
        this.itemId = itemId;
        this.priceKey = priceKey;
        this.host = activity;
        // The only constructor fixes both extra flags at 0, and they reach callPaymentApi
        // unchanged.
        this.extraFlagA = 0;
        this.extraFlagB = 0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.paymentDialog.dismiss();
        this.activity.paymentViewModel.callPaymentApi(this.host, this.itemId, this.activity.itemType, "",
                this.activity.paymentViewModel.getTransactionPrice(this.priceKey),
                0, "", this.extraFlagA, this.extraFlagB, null);
    }
}
