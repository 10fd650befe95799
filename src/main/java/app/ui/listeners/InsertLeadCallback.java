/*
 * Retrofit callback for the main screen's insert-lead request. A failure is logged and its message
 * shown in a long toast, while any response, successful or not, is only logged with its HTTP code.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PaymentResponse;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final MainActivity activity;

    public InsertLeadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Timber.d("insertLead onFailure " + throwable);
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        Timber.d("insertLead onResponse " + response.code());
    }
}
