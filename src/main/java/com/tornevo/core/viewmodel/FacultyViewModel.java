package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.FacultyResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.view.FacultyView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FacultyViewModel extends AndroidViewModel {

    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFaculties(String courseId, FacultyView view, boolean refresh) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        ApiClient.getInstance().getApi().getInstructors(options).I(new d_2<FacultyResponseModel>() {
            @Override
            public void onResponse(b_2<FacultyResponseModel> c, x_2<FacultyResponseModel> r) {
                if (r.a() && r.b != null) {
                    view.showFaculties(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showFaculties(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(b_2<FacultyResponseModel> c, Throwable t) {
                view.showFaculties(new ArrayList<>());
            }
        });
    }
}
