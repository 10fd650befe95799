package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;
import app.view.CourseView;
import app.view.FolderCoursesListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FolderCourseViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private List<CourseModel> readCourses(String key) {
        List<CourseModel> list = new JsonHelper().fromJson(prefs.getString(key, ""), new TypeToken<List<CourseModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setSelectedCourse(CourseModel course) {
        prefs.edit().putString("SELECTED_FOLDER_COURSE", new JsonHelper().toJson(course)).apply();
    }

    public CourseModel getSelectedCourse() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        return readCourses("FEATURED_FOLDER_COURSE_LIST");
    }

    public List<CourseModel> getFolderCourseList() {
        return readCourses("FOLDER_COURSE_LIST");
    }

    private void fetch(b_2<FolderCourseResponseModel> call, BaseView view, String key) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<FolderCourseResponseModel>() {
            @Override
            public void onResponse(b_2<FolderCourseResponseModel> c, x_2<FolderCourseResponseModel> r) {
                if (r.a() && r.b != null) {
                    List<CourseModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    prefs.edit().putString(key, new JsonHelper().toJson(data)).apply();
                    if (view instanceof CourseView) {
                        ((CourseView) view).showCourses(data);
                    } else {
                        view.onDataLoaded();
                    }
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<FolderCourseResponseModel> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public void getFeaturedFolderCourses(BaseView view) {
        fetch(ApiClient.getInstance().getApi().getFeaturedCourses(), view, "FEATURED_FOLDER_COURSE_LIST");
    }

    public void getFolderCourses(BaseView view, int start) {
        fetch(ApiClient.getInstance().getApi().getCourseListNew(String.valueOf(start), "-1"), view, "FOLDER_COURSE_LIST");
    }

    public void getFolderCoursesContentsV2(FolderCoursesListener listener, int start, String courseId, String folderId) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        options.put("course_id", courseId);
        options.put("parent_id", folderId);
        options.put("userid", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().getFolderContentsV2(options).I(new d_2<AllRecordResponse>() {
            @Override
            public void onResponse(b_2<AllRecordResponse> c, x_2<AllRecordResponse> r) {
                if (r.a() && r.b != null) {
                    listener.onContentsLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData(), folderId);
                } else if (r.a.z == 401) {
                    listener.handleSessionTimeout();
                } else {
                    listener.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<AllRecordResponse> c, Throwable t) {
                listener.showError(t.getMessage());
            }
        });
    }
}
