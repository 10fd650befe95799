package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;

import java.util.ArrayList;

import api.ApiClient;
import app.util.AppUtils;
import app.view.ProductView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class SearchViewModel extends AndroidViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void search(ProductView view, SearchRequestModel request) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        view.setSwipeRefresh(true);
        ApiClient.getInstance().getApi().searchPost(request).I(new d_2<SearchResponseModel>() {
            @Override
            public void onResponse(b_2<SearchResponseModel> c, x_2<SearchResponseModel> r) {
                view.setSwipeRefresh(false);
                view.hideLoader();
                if (r.a() && r.b != null) {
                    view.showFreeCourses(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showProductError();
                }
            }

            @Override
            public void onFailure(b_2<SearchResponseModel> c, Throwable t) {
                view.setSwipeRefresh(false);
                view.hideLoader();
                view.showProductError();
            }
        });
    }
}
