/*
 * Retrofit callback for a name-update request made from GeneralFragment. It reports the outcome
 * with toasts and closes the progress dialog shown during the call.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.model.UpdateNameResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNameCallback implements Callback<UpdateNameResponse> {
    public final ProgressDialog progressDialog;
    public final GeneralFragment profileFragment;

    public UpdateNameCallback(GeneralFragment profileFragment, ProgressDialog progressDialog) {
        this.profileFragment = profileFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
        // On success it saves the text currently in the fragment's name field, not a value from
        // the response, and only when the body carries data.
        if (response.isSuccessful()) {
            UpdateNameResponse body = response.body();
            if (body.getData() != null) {
                profileFragment.util.setName(profileFragment.binding.name.getText().toString());
                Toast.makeText(profileFragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (401 == response.code()) {
            Toast.makeText(profileFragment.activity, (profileFragment.activity).getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
            profileFragment.handleSessionTimeout();
        } else {
            // Any other error code shows the error body's toString in the toast.
            Toast.makeText(profileFragment.getActivity(), "error " + response.errorBody().toString(), Toast.LENGTH_SHORT).show();
        }
        // Runs after whichever branch above completed.
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
        // Reached on a network or conversion failure, where no response code exists.
        progressDialog.dismiss();
        Toast.makeText(profileFragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
