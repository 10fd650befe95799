/*
 * Starts a store payment when its dialog button is clicked. It closes StoreActivity's dialog and
 * calls callPaymentApi on the activity's payment view model, passing the item id, the item type,
 * the label and the transaction price derived from the stored price.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.StoreActivity;

public final class StorePaymentClickListener implements View.OnClickListener {
    public final StoreActivity activity;
    public final int itemType;
    public final int itemId;
    public final String label;
    public final String price;
    public final Activity context;

    /**
     * The String argument is kept as the price, and label is always set to an empty string.
     * context is the Activity later handed to callPaymentApi.
     */
    public StorePaymentClickListener(StoreActivity storeActivity, int itemType, int itemId, String str, Activity activity) {
        this.activity = storeActivity;
        this.itemType = itemType;
        this.itemId = itemId;
        this.label = "";
        this.price = str;
        this.context = activity;
    }

    @Override
    public final void onClick(View view) {
        StoreActivity storeActivity = activity;
        int type = itemType;
        int id = itemId;
        String labelText = label;
        String priceText = price;
        Activity activity = context;
        storeActivity.dialog.dismiss();
        // Note that this call passes id before type, the reverse of the constructor's order.
        storeActivity.paymentViewModel.callPaymentApi(activity, id, type, labelText, storeActivity.paymentViewModel.getTransactionPrice(priceText), 0, "", 0, 0, null);
    }
}
