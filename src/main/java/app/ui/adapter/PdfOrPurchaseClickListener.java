/*
 * Handles a click on a purchase row: action 0 opens the first study material's PDF, and any other
 * action asks the adapter's callback for the purchase's invoice.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.MyPurchasesFragment;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

public final class PdfOrPurchaseClickListener implements View.OnClickListener {
    public final MyPurchaseModel myPurchaseModel;
    public final PurchaseAdapter purchaseAdapter;
    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intent i = new Intent(this.purchaseAdapter.context, PdfViewerActivity.class);
                // Reads entry 0 of the study material list three times, so that list must hold at
                // least one item or this throws.
                i.putExtra("url", myPurchaseModel.getStudymaterial().get(0).getPdfLink());
                i.putExtra("title", myPurchaseModel.getStudymaterial().get(0).getTitle());
                i.putExtra("save_flag", myPurchaseModel.getStudymaterial().get(0).getSaveFlag());
                purchaseAdapter.context.startActivity(i);
                break;
            default:
                // The adapter's callback must be a MyPurchasesFragment or this cast throws
                // ClassCastException.
                MyPurchasesFragment callback = (MyPurchasesFragment) this.purchaseAdapter.callback;
                callback.openInvoice(myPurchaseModel);
                break;
        }

    }

    public PdfOrPurchaseClickListener(PurchaseAdapter host, MyPurchaseModel model, int action) {

        this.action = action;
        this.purchaseAdapter = host;
        this.myPurchaseModel = model;
    }
}
