/*
 * Receives the result of a profile save request for ProfileFragment and dismisses the passed
 * progress dialog before anything else. On success with a body, it stores the name and email typed
 * in the form, shows the server message, pops the back stack and opens a new GeneralFragment. A
 * 401 result triggers the session timeout, and other failures show a toast.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.model.StatusResponseModel;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public final class ProfileSaveCallback implements d_2<StatusResponseModel> {
    public final ProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public ProfileSaveCallback(ProfileFragment profileFragment, ProgressDialog progressDialog) {
        this.fragment = profileFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(b_2<StatusResponseModel> call, Throwable t) {
        this.progressDialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(b_2<StatusResponseModel> call, x_2<StatusResponseModel> response) {
        this.progressDialog.dismiss();
        if (response.a()) {
            if (response.b != null) {
                // The saved values come from the form fields, not from the response.
                this.fragment.util.setName(((EditText) this.fragment.binding.name).getText().toString());
                this.fragment.util.setEmail(((EditText) this.fragment.binding.email).getText().toString());
                Toast.makeText(this.fragment.getActivity(), response.b.getMessage(), Toast.LENGTH_LONG).show();
                // The pop runs first, and then a new transaction named GeneralFragment places a
                // fresh GeneralFragment in the container id held in fragment.count.
                this.fragment.getActivity().getSupportFragmentManager().popBackStack();
                FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                a_2 transaction = new a_2(fragmentManager);
                transaction.c("GeneralFragment");
                transaction.h(this.fragment.count, new GeneralFragment(), null);
                transaction.e();
            }
        } else if (401 == response.a.z) {
            this.fragment.handleSessionTimeout();
        } else {
            Toast.makeText(this.fragment.getActivity(), "error " + response.c.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
