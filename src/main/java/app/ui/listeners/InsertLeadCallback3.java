/*
 * Receives the result of a Retrofit call returning PaymentResponse and logs it with Timber under
 * an insertLead prefix. A failure is logged with the throwable added by ViewInflater.appendMessage
 * and is also shown as a long toast with the throwable's message. A response, successful or not,
 * only logs its HTTP status code, for example "insertLead onResponse 200".
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;

import timber.log.Timber;
import views.ViewInflater;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback3 implements Callback<PaymentResponse> {
    public final OfflineCenterCoursesActivity activity;

    public InsertLeadCallback3(OfflineCenterCoursesActivity offlineCenterCoursesActivity) {
        this.activity = offlineCenterCoursesActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("insertLead onFailure ");
        Timber.d(ViewInflater.appendMessage(throwable, stringBuilder));
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("insertLead onResponse ");
        Timber.d(stringBuilder.append(response.code()).toString());
    }
}
