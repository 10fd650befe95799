/*
 * Receives the result of a PaymentResponse request from a HomeStoreActivity. A failure's message
 * is shown as a long toast on the activity, while a response of any status leaves the screen
 * unchanged.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StorePaymentCallback implements Callback<PaymentResponse> {
    public final HomeStoreActivity activity;

    public StorePaymentCallback(HomeStoreActivity host) {
        this.activity = host;
    }

    @Override // kl.Callback
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.isSuccessful();
    }

    @Override // kl.Callback
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }
}
