package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.view.FreeClassesView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FreeCoursesViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public FreeCoursesViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        List<YoutubeClassExamListModel> list = new JsonHelper().fromJson(prefs.getString("FREE_COURSE_EXAM_LIST", ""),
                new TypeToken<List<YoutubeClassExamListModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void getFreeCourses(FreeClassesView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getFreeClassMaterialExams().I(new d_2<YoutubeClassExamListResponse>() {
            @Override
            public void onResponse(b_2<YoutubeClassExamListResponse> c, x_2<YoutubeClassExamListResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    prefs.edit().putString("FREE_COURSE_EXAM_LIST", new JsonHelper().toJson(r.b.getData())).apply();
                    view.showExamClasses(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<YoutubeClassExamListResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void getLiveAndUpcomingVideos(String examId, String type, FreeClassesView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("exam_id", examId);
        options.put("type", type);
        ApiClient.getInstance().getApi().getYoutubeClassByExamAndType(options).I(new d_2<YoutubeClassResponse>() {
            @Override
            public void onResponse(b_2<YoutubeClassResponse> c, x_2<YoutubeClassResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.showFreeClasses(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<YoutubeClassResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void getYoutubeClassStudy(String examId, FreeClassesView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("exam_id", examId);
        ApiClient.getInstance().getApi().getYoutubeClassStudy(options).I(new d_2<YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(b_2<YoutubeClassStudyResponse> c, x_2<YoutubeClassStudyResponse> r) {
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    view.showStudyClasses(r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<YoutubeClassStudyResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }
}
