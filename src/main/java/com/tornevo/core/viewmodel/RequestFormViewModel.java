package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;

import api.ApiClient;
import app.util.AppUtils;
import app.view.BaseView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class RequestFormViewModel extends AndroidViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    public void postRequest(BaseView view, RequestFormPostModel request) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        view.showProgress();
        ApiClient.getInstance().getApi().postRevisionClass(request).I(new d_2<GenericModel>() {
            @Override
            public void onResponse(b_2<GenericModel> c, x_2<GenericModel> r) {
                view.hideProgress();
                if (r.a() && r.b != null) {
                    Toast.makeText(getApplication(), r.b.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showError(r.b == null ? null : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<GenericModel> c, Throwable t) {
                view.hideProgress();
                view.showError(t.getMessage());
            }
        });
    }
}
