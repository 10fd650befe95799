package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BlockedAppModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.ui.LiveUpcomingFragment;
import app.util.AppBlockHelper;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;
import app.view.CourseTabListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class LiveUpcomingViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public LiveUpcomingViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private void fetchLiveUpcoming(b_2<LiveUpcomingResponse> call, CourseTabListener view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.setOfflineMode(true);
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<LiveUpcomingResponse>() {
            @Override
            public void onResponse(b_2<LiveUpcomingResponse> c, x_2<LiveUpcomingResponse> r) {
                view.dismissProgress();
                UpcomingLiveModel data = r.a() && r.b != null ? r.b.getData() : null;
                if (data != null && data.getLive() != null && data.getUpcoming() != null) {
                    view.setOfflineMode(false);
                    view.onLiveUpcomingLoaded(data);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showEmptyState(true);
                }
            }

            @Override
            public void onFailure(b_2<LiveUpcomingResponse> c, Throwable t) {
                view.dismissProgress();
                view.showEmptyState(true);
            }
        });
    }

    public void getLiveUpcomingClass(String courseId, CourseTabListener view) {
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("userid", SessionManager.getInstance().getUserId());
        options.put("start", "-1");
        fetchLiveUpcoming(ApiClient.getInstance().getApi().getLiveUpcomingFreeCourseClassesV2(options), view);
    }

    public void getNewCourseLive(String courseId, CourseTabListener view) {
        Map<String, String> options = new HashMap<>();
        options.put("course_id", courseId);
        options.put("user_id", SessionManager.getInstance().getUserId());
        fetchLiveUpcoming(ApiClient.getInstance().getApi().getCourseContentsByLiveStatus(options), view);
    }

    public void checkBlockList(BaseView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }
        ApiClient.getInstance().getApi().getBlockedApps().I(new d_2<BlockedAppResponse>() {
            @Override
            public void onResponse(b_2<BlockedAppResponse> c, x_2<BlockedAppResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    String installed = AppBlockHelper.getInstalledBlockedAppsText(getApplication(), new ArrayList<BlockedAppModel>(r.b.getData()));
                    if (!AppUtils.isBlank(installed)) {
                        view.openCheckActivity("Blocked Apps Detected", "Please uninstall the following apps to continue:\n" + installed, 1);
                    }
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<BlockedAppResponse> c, Throwable t) {
            }
        });
    }

    public void fetchVideoLinks(LiveUpcomingFragment fragment, LiveVideoModel liveVideo) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        VimeoVideoViewModel.loadProgressive(liveVideo.getFileLink(), fragment, progressives ->
                VimeoVideoViewModel.openStreaming(fragment, progressives.get(0).getUrl(), liveVideo.getTitle(), liveVideo.getThumbnail()));
    }

    public void setSelectedLiveVideoModel(LiveVideoModel liveVideo) {
        prefs.edit().putString("SELECTED_LIVE_VIDEO", new JsonHelper().toJson(liveVideo)).apply();
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        prefs.edit().putString("SELECTED_RECORD_VIDEO", new JsonHelper().toJson(record)).apply();
    }
}
