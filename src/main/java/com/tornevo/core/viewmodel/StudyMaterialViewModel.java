package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.view.StudyView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class StudyMaterialViewModel extends AndroidViewModel {

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    private void load(b_2<MaterialResponse> call, StudyView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<MaterialResponse>() {
            @Override
            public void onResponse(b_2<MaterialResponse> c, x_2<MaterialResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.showStudyItems(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.onStudyEmpty();
                }
            }

            @Override
            public void onFailure(b_2<MaterialResponse> c, Throwable t) {
                view.showError(t.getMessage());
                view.onStudyEmpty();
            }
        });
    }

    public void getStudyMaterialsByType(String type, StudyView view) {
        Map<String, String> options = new HashMap<>();
        options.put("start", "-1");
        options.put("type", type);
        load(ApiClient.getInstance().getApi().getStudyMaterialByType(options), view);
    }

    public void getPDF(String type, StudyView view) {
        Map<String, String> options = new HashMap<>();
        options.put("start", "-1");
        options.put("type", type);
        load(ApiClient.getInstance().getApi().getPdfSection(options), view);
    }

}
