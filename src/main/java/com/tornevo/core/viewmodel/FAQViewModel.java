package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.view.FaqView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FAQViewModel extends AndroidViewModel {

    public FAQViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFAQs(String courseId, FaqView view, boolean refresh) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        ApiClient.getInstance().getApi().getFaqs(options).I(new d_2<FAQResponseModel>() {
            @Override
            public void onResponse(b_2<FAQResponseModel> c, x_2<FAQResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showFaqs(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showFaqs(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<FAQResponseModel> c, Throwable t) {
                view.showFaqs(new ArrayList<>());
            }
        });
    }
}
