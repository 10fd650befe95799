package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.RecordView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class SpecialClassViewModel extends AndroidViewModel {

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSpecialClassVideos(String courseId, RecordView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.setLoading(false);
            return;
        }
        view.setLoading(true);
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("userid", SessionManager.getInstance().getUserId());
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getLiveUpcomingRecordedCourses(options).I(new d_2<LiveUpcomingRecordedResponse>() {
            @Override
            public void onResponse(b_2<LiveUpcomingRecordedResponse> c, x_2<LiveUpcomingRecordedResponse> r) {
                LiveUpcomingRecordedModel data = r.a() && r.b != null ? r.b.getData() : null;
                if (data != null && data.getLive() != null && data.getUpcoming() != null && data.getRecorded() != null) {
                    view.onRecordedClicked(data);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<LiveUpcomingRecordedResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        AppUtils.getAppPreferences(getApplication()).edit().putString("SELECTED_RECORD_VIDEO", new JsonHelper().toJson(record)).apply();
    }
}
