/*
 * Click handler for a payment option that dismisses the host's payment dialog and then starts
 * payment with two stored ints, a label and a price. Mode 0 expects a PDFNotesDynamicActivity host
 * and a String payload, and any other mode expects a StudyMaterialActivity host and a StudyModel
 * payload. If host or payload does not match mode, the casts throw.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class PurchaseClickListener implements View.OnClickListener {

    public final int mode;
    public final PaymentHost host;
    public final int first;
    public final int second;
    public final String label;
    public final Object payload;

    public PurchaseClickListener(PaymentHost king, int n, int second, String s,
                          Object obj, int i) {
        super();
        this.mode = i;
        this.host = king;
        this.first = n;
        this.second = second;
        this.label = s;
        this.payload = obj;
    }


    @Override
    public void onClick(View viewInstanceof) {
        switch (mode) {
            case 0:
                PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) host;
                int first = this.first;
                int second = this.second;
                String string = this.label;
                String price = (String) payload;
                activity.paymentDialog.dismiss();
                // The "EMI - " prefix is removed from the price text, so "EMI - 499" becomes
                // "499", and text without the prefix passes through unchanged.
                activity.startPayment(first, second, string, price.replace("EMI - ", ""));
                break;
            default:
                StudyMaterialActivity activity2 = (StudyMaterialActivity) host;
                int first3 = this.first;
                int second3 = this.second;
                String string3 = this.label;
                StudyModel studyModel = (StudyModel) payload;
                activity2.paymentDialog.dismiss();
                activity2.startPayment(first3, second3, string3, (studyModel).getPrice());
                break;
        }
    }
}
