package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.MyCourseStudyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.RecordedListener;
import app.view.RecordedView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class RecordedViewModel extends AndroidViewModel {

    public RecordedViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    public void getRecentClasses(RecordedListener listener, int start) {
        if (!isOnline()) {
            listener.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        options.put("userid", SessionManager.getInstance().getUserId());
        ApiClient.getInstance().getApi().getRecentClasses(options).I(new d_2<AllRecordResponse>() {
            @Override
            public void onResponse(b_2<AllRecordResponse> c, x_2<AllRecordResponse> r) {
                if (r.a() && r.b != null) {
                    listener.showRecords(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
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

    public void getFreeContent(String courseId, RecordedView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getCourseFreeContent(options).I(new d_2<AllRecordResponse>() {
            @Override
            public void onResponse(b_2<AllRecordResponse> c, x_2<AllRecordResponse> r) {
                view.setLoading(false);
                if (r.a() && r.b != null) {
                    view.showRecords(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<AllRecordResponse> c, Throwable t) {
                view.setLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void getCourseSubjects(String courseId, RecordedView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.setLoading(true);
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getAllSubjectsLiveClass(options).I(new d_2<MyCourseStudyResponse>() {
            @Override
            public void onResponse(b_2<MyCourseStudyResponse> c, x_2<MyCourseStudyResponse> r) {
                view.setLoading(false);
                if (r.a() && r.b != null) {
                    view.showCourses(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<MyCourseStudyResponse> c, Throwable t) {
                view.setLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void getAllTopics(String courseId, String subjectId, RecordedView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.setLoading(true);
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("subjectid", subjectId);
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getAllTopicsLiveClass(options).I(new d_2<com.tornevo.core.model.AllTopicResponse>() {
            @Override
            public void onResponse(b_2<com.tornevo.core.model.AllTopicResponse> c, x_2<com.tornevo.core.model.AllTopicResponse> r) {
                view.setLoading(false);
                if (r.a() && r.b != null) {
                    view.onTopicsLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<com.tornevo.core.model.AllTopicResponse> c, Throwable t) {
                view.setLoading(false);
                view.showError(t.getMessage());
            }
        });
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordedView view) {
        if (!isOnline()) {
            view.showNoNetwork();
            return;
        }
        view.setLoading(true);
        Map<String, String> options = new HashMap<>();
        options.put("courseid", courseId);
        options.put("subjectid", subjectId);
        options.put("topicid", topicId);
        options.put("start", "-1");
        ApiClient.getInstance().getApi().getAllConceptsFromLiveClass(options).I(new d_2<AllConceptsResponse>() {
            @Override
            public void onResponse(b_2<AllConceptsResponse> c, x_2<AllConceptsResponse> r) {
                view.setLoading(false);
                if (r.a() && r.b != null) {
                    view.onConceptsLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<AllConceptsResponse> c, Throwable t) {
                view.setLoading(false);
                view.showError(t.getMessage());
            }
        });
    }
}
