/*
 * Callback for PaymentResponse calls on PDFDynamicCategoryActivity: onFailure shows the
 * throwable's message in a long toast on that activity, and onResponse takes no action.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

public final class PaymentFailureCallback implements kl.d_2<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentFailureCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(
            kl.b_2<PaymentResponse> call,
            kl.x_2<PaymentResponse> response) {
    }

    @Override
    public void onFailure(
            kl.b_2<PaymentResponse> call,
            Throwable t) {
        // Toast.LENGTH_LONG keeps the failure message on screen longer than the short toasts used
        // elsewhere.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
