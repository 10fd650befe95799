/*
 * Retrofit callback for a study material payment request. A network failure shows the exception
 * message in a long toast, and a response, successful or not, changes nothing on screen.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StudyMaterialPaymentCallback implements Callback<PaymentResponse> {
    public final StudyMaterialActivity activity;

    public StudyMaterialPaymentCallback(StudyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable th) {
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.isSuccessful();
    }
}
