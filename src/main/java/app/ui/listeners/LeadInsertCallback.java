/*
 * Receives the result of a PaymentResponse request made from a CategorizedCourseActivity. A
 * response of any status code is only logged. A failure is logged with its message and shown to
 * the user as a long toast on the activity's context.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import views.ViewInflater;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public final class LeadInsertCallback implements Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public LeadInsertCallback(CategorizedCourseActivity host) {
        this.activity = host;
    }

    @Override // kl.Callback
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Retrofit delivers error statuses such as 404 or 500 here rather than to onFailure, so
        // they are logged but never shown.
        Timber.d("insertLead onResponse " + response.code());
    }

    @Override // kl.Callback
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        Timber.d(ViewInflater.appendMessage(th, new StringBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.context, th.getMessage(), Toast.LENGTH_LONG).show();
    }
}
