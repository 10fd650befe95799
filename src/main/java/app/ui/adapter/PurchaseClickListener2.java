/*
 * Handles a click on a purchase row in one of three ways, chosen by the type given at
 * construction. Type 0 asks the hosting MyPurchasesFragment to open the invoice, and type 1 opens
 * the first note's PDF in a viewer. Any other value opens the test title screen for the first test
 * series, marked as purchased. It reads the context and callback fields of the PurchaseAdapter
 * passed in.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

public final class PurchaseClickListener2 implements View.OnClickListener {
    public final int type;
    public final PurchaseAdapter host;
    public final MyPurchaseModel purchase;

    public PurchaseClickListener2(PurchaseAdapter host, MyPurchaseModel purchase, int type) {
        this.type = type;
        this.host = host;
        this.purchase = purchase;
    }

    public final void onClick(View view) {
        switch (type) {
            // The adapter's callback must be a MyPurchasesFragment, or the cast throws
            // ClassCastException.
            case 0: {
                PurchaseAdapter adapter = host;
                MyPurchaseModel purchase = this.purchase;
                ((MyPurchasesFragment) adapter.callback).openInvoice(purchase);
                break;
            }
            case 1: {
                PurchaseAdapter adapter = host;
                MyPurchaseModel purchase = this.purchase;
                // Only the first note is opened; the purchase must hold at least one note, or
                // get(0) throws.
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", purchase.getNotes().get(0).getPdfLink());
                intent.putExtra("title", purchase.getNotes().get(0).getTitle());
                intent.putExtra("save_flag", purchase.getNotes().get(0).getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }
            default: {
                PurchaseAdapter adapter = host;
                MyPurchaseModel purchase = this.purchase;
                // Any type other than 0 or 1 lands here; the purchase must hold at least one test
                // series, whose exam becomes courseid and whose id becomes testid.
                Intent intent = new Intent(adapter.context, NewTestTitleActivity.class);
                intent.putExtra("courseid", purchase.getTestseries().get(0).getExam());
                intent.putExtra("testid", purchase.getTestseries().get(0).getId());
                intent.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent);
            }
        }
    }
}
