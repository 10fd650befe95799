/*
 * Receives the result of a Retrofit PaymentResponse call for TestSeriesActivity. A failure shows
 * the throwable's message in a long toast. onResponse only calls isSuccessful(), so a reply,
 * successful or not, leaves the screen as it is.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestSeriesPaymentCallback implements Callback<PaymentResponse> {
    public final TestSeriesActivity activity;

    public TestSeriesPaymentCallback(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.isSuccessful();
    }
}
