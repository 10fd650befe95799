/*
 * Reports the outcome of an insert-lead request for FitAppSliderCourseActivity. A failure is
 * logged and its message shown in a long toast, while any response, whether accepted or not, is
 * only logged with its a.z value.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import views.ViewInflater;
import timber.log.Timber;

public final class PaymentLeadCallback  implements kl.d_2<PaymentResponse> {
    public final FitAppSliderCourseActivity activity;

    public PaymentLeadCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {
        this.activity = fitAppSliderCourseActivity;
    }

    @Override
    public final void onFailure(kl.b_2<PaymentResponse> call, Throwable throwable) {
        Timber.d(ViewInflater.withMessage(throwable, android.support.v4.media.c_2.g("insertLead onFailure ")));
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(kl.b_2<PaymentResponse> call, kl.x_2<PaymentResponse> response) {
        Timber.d("insertLead onResponse " + response.a.z);
    }
}
