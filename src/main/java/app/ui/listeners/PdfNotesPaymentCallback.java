/*
 * Callback for a payment request on the PDF notes screen. It does nothing with a response and
 * shows a failure's message as a long toast on the activity.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PaymentResponse;

public final class PdfNotesPaymentCallback implements kl.d_2<PaymentResponse> {
    public final PDFNotesDynamicActivity activity;

    public PdfNotesPaymentCallback(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(kl.b_2<PaymentResponse> call, kl.x_2<PaymentResponse> response) {

    }

    @Override
    public void onFailure(kl.b_2<PaymentResponse> call, Throwable error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
