package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.ShortsResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.util.AppUtils;
import app.view.ShortsView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class ShortsViewModel extends AndroidViewModel {

    public ShortsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getShorts(int start, ShortsView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getShorts(String.valueOf(start)).I(new d_2<ShortsResponseModel>() {
            @Override
            public void onResponse(b_2<ShortsResponseModel> c, x_2<ShortsResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showShorts(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<ShortsResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }
}
