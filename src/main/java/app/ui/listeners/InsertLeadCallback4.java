/*
 * Callback for a lead insertion request from the teacher details screen. A response is only
 * logged, while a failure is logged and its message shown as a long toast on the activity's
 * context.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;
import timber.log.Timber;

public final class InsertLeadCallback4 implements kl.d_2<PaymentResponse> {
    public final UpTeacherDetailsActivity activity;

    @Override
    public void onResponse(kl.b_2<PaymentResponse> call, kl.x_2<PaymentResponse> response) {
        Timber.d("insertLead onResponse " + response.a.z);
    }

    @Override
    public void onFailure(kl.b_2<PaymentResponse> call, Throwable error) {
        Timber.d("insertLead onFailure " + error.getMessage());
        Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_LONG).show();
    }

    public InsertLeadCallback4(UpTeacherDetailsActivity activity) {
        this.activity = activity;
    }
}
