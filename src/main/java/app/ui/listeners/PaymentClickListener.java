/*
 * Starts an EMI payment from a dialog button on CourseActivity for action 0, or on MainActivity
 * for any other code. Both branches close the activity's emiDialog and turn the stored price into
 * a transaction amount. They then call initiatePayment with the item type, the item id and the
 * coupon field's text. The host is cast per branch, so the action code must match the host's real
 * class.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentActivity host;
    public final String price;
    public final int itemType;
    public final int itemId;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CourseActivity activity = (CourseActivity) host;
                String price = this.price;
                int itemType = this.itemType;
                int itemId = this.itemId;
                activity.emiDialog.dismiss();
                // String.replace removes every "EMI - ", so "EMI - 1499" becomes "1499" before
                // getTransactionPrice. Its result must parse as a long, or parseLong throws after
                // emiDialog has already closed.
                activity.bharatXViewModel.initiatePayment(activity, Long.parseLong(activity.paymentViewModel
                        .getTransactionPrice(price.replace("EMI - ", ""))), itemType, itemId,
                        activity.paymentsBinding.couponText.getText().toString());
                return;

            default:
                MainActivity mainActivity = (MainActivity) host;
                String mainPrice = this.price;
                int mainItemType = this.itemType;
                int mainItemId = this.itemId;
                mainActivity.emiDialog.dismiss();
                mainActivity.bharatXViewModel.initiatePayment(mainActivity, Long.parseLong(mainActivity.paymentViewModel
                        .getTransactionPrice(mainPrice.replace("EMI - ", ""))), mainItemType, mainItemId,
                        mainActivity.paymentsBinding.couponText.getText().toString());
                return;
        }
    }

    /**
     * price, itemType and itemId are captured here and read again on every click.
     */
    public PaymentClickListener(PaymentActivity paymentActivity, String price, int itemType, int itemId, int action) {
        this.action = action;
        this.host = paymentActivity;
        this.price = price;
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
