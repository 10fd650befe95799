/*
 * Handles the two outcomes of an insertLead request for MyPurchaseActivity. A failure is logged
 * and its message is shown to the user in a long toast. A response is only logged, with a value
 * read from the response appended.
 */
package app.ui.listeners;

import android.widget.Toast;

import views.ViewInflater;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PaymentResponse;
import timber.log.Timber;

public final class InsertLeadCallback2 implements kl.d_2<PaymentResponse> {

    /**
     * Serves as the toast context when a failure is reported.
     */
    public final MyPurchaseActivity activity;

    public InsertLeadCallback2(MyPurchaseActivity myPurchaseActivity) {
        this.activity = myPurchaseActivity;
    }

    @Override
    public final void onFailure(kl.b_2<PaymentResponse> call, Throwable t) {
        Timber.d(ViewInflater.appendMessage(t, android.support.v4.media.c_2.g("insertLead onFailure ")));
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(kl.b_2<PaymentResponse> call, kl.x_2<PaymentResponse> response) {
        StringBuilder message = android.support.v4.media.c_2.g("insertLead onResponse ");
        message.append(response.a.z);
        Timber.d(message.toString());
    }
}
