/*
 * Receives the outcome of a Retrofit request for a PaymentResponse on behalf of
 * PreviousYearsPaperActivity. A failed call shows the throwable's message in a long toast on that
 * activity, and a received response only has its body read.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentResponse> {
    public final PreviousYearsPaperActivity activity;

    public PaymentCallback(PreviousYearsPaperActivity previousYearsPaperActivity) {
        this.activity = previousYearsPaperActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.body();
    }
}
