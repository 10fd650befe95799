/*
 * Click listener for purchase rows. It opens the invoice for its purchase through the owning
 * adapter's callback, which it treats as MyPurchasesFragment.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.MyPurchasesFragment;

import com.tornevo.core.model.MyPurchaseModel;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int type;
    public final PurchaseAdapter owner;
    public final MyPurchaseModel purchase;

    @Override
    public void onClick(View view) {
        PurchaseAdapter adapter;
        MyPurchaseModel purchase;
        // Case 0 and every other type code run the same steps, so the code given to the
        // constructor does not change the result.
        switch (this.type) {
            case 0:
                Object obj = this.owner;
                Object obj2 = this.purchase;
                adapter = (PurchaseAdapter) obj;
                purchase = (MyPurchaseModel) obj2;
                ((MyPurchasesFragment) adapter.callback).openInvoice(purchase);
                return;
            default:
                Object obj3 = this.owner;
                Object obj4 = this.purchase;
                adapter = (PurchaseAdapter) obj3;
                purchase = (MyPurchaseModel) obj4;
                ((MyPurchasesFragment) adapter.callback).openInvoice(purchase);
        }
    }

    public PurchaseClickListener(PurchaseAdapter purchaseAdapter, MyPurchaseModel myPurchaseModel, int i) {
        this.type = i;
        this.owner = purchaseAdapter;
        this.purchase = myPurchaseModel;
    }
}
