/*
 * Closes the activity's EMI dialog and starts a payment with the type, position and id captured
 * when the listener was built. Every occurrence of "EMI - " is removed from the stored plan label
 * before it is passed on, so "EMI - 6 months" reaches startPayment as "6 months".
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;

public final class EmiOptionClickListener implements View.OnClickListener {
    public final PDFDynamicCategoryActivity activity;
    public final int itemType;
    public final int itemPosition;
    public final String itemId;
    public final String planLabel;

    public EmiOptionClickListener(PDFDynamicCategoryActivity pDFDynamicCategoryActivity, int n2, int n3, String string2, String string3) {
        this.activity = pDFDynamicCategoryActivity;
        this.itemType = n2;
        this.itemPosition = n3;
        this.itemId = string2;
        this.planLabel = string3;
    }

    @Override
    public final void onClick(View view) {
        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = this.activity;
        int n2 = this.itemType;
        int n3 = this.itemPosition;
        String string2 = this.itemId;
        String string3 = this.planLabel;
        pDFDynamicCategoryActivity.emiDialog.dismiss();
        pDFDynamicCategoryActivity.startPayment(n2, n3, string2, string3.replace("EMI - ", ""));
    }
}
