package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.HelpResponseModel;

import api.ApiClient;
import app.ui.HelpFragment;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class HelpViewModel extends AndroidViewModel {

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    private static void dismiss(HelpFragment fragment) {
        if (fragment.progressDialog6 != null && fragment.progressDialog6.isShowing()) {
            fragment.progressDialog6.dismiss();
        }
    }

    public void callHelp(HelpFragment fragment, String email, String name, String phone, String category, String description, String image) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            dismiss(fragment);
            fragment.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().postHelp(email, category, phone, description, name, image == null ? "" : image).I(new d_2<HelpResponseModel>() {
            @Override
            public void onResponse(b_2<HelpResponseModel> c, x_2<HelpResponseModel> r) {
                dismiss(fragment);
                if (r.a() && r.b != null) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    if (fragment.paymentFailed) {
                        fragment.getActivity().finish();
                    }
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<HelpResponseModel> c, Throwable t) {
                dismiss(fragment);
                fragment.showError(t.getMessage());
            }
        });
    }
}
