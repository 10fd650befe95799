package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.CurrentAffairBytesResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.ui.CurrentAffairsBytesFragment;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class CurrentAffairsViewModel extends AndroidViewModel {

    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }

    public void currentAffairBytes(CurrentAffairsBytesFragment fragment, int start) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        String language = AppUtils.getAppPreferences(getApplication()).getString("LANGUAGE", "en");
        ApiClient.getInstance().getApi().getCurrentAffairsBytes(start, language).I(new d_2<CurrentAffairBytesResponseModel>() {
            @Override
            public void onResponse(b_2<CurrentAffairBytesResponseModel> c, x_2<CurrentAffairBytesResponseModel> r) {
                if (r.a() && r.b != null) {
                    fragment.loadBytes(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.loadBytes(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<CurrentAffairBytesResponseModel> c, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }

    public void getNewBlogs(app.ui.CurrentAffairsFragment fragment) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getBlogs("-1").I(new d_2<com.tornevo.core.model.NewBlogsResponseModel>() {
            @Override
            public void onResponse(b_2<com.tornevo.core.model.NewBlogsResponseModel> c, x_2<com.tornevo.core.model.NewBlogsResponseModel> r) {
                if (r.a() && r.b != null) {
                    fragment.showBlogs(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.showBlogs(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<com.tornevo.core.model.NewBlogsResponseModel> c, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }
}
