package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import api.ApiClient;
import app.util.AppUtils;
import app.view.BaseView;
import app.view.CourseListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class NavigationLiveClassViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private List<NavigationLiveClassDataModel> readList(String key) {
        List<NavigationLiveClassDataModel> list = new JsonHelper().fromJson(prefs.getString(key, ""), new TypeToken<List<NavigationLiveClassDataModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void fetchClasses(b_2<NavigationLiveClassModel> call, BaseView view, String key, int start, Consumer<List<NavigationLiveClassDataModel>> show) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        call.I(new d_2<NavigationLiveClassModel>() {
            @Override
            public void onResponse(b_2<NavigationLiveClassModel> c, x_2<NavigationLiveClassModel> r) {
                if (r.a() && r.b != null) {
                    List<NavigationLiveClassDataModel> list = start == 0 ? new ArrayList<>() : readList(key);
                    if (r.b.getData() != null) {
                        list.addAll(r.b.getData());
                    }
                    prefs.edit().putString(key, new JsonHelper().toJson(list)).apply();
                    show.accept(list);
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    show.accept(readList(key));
                }
            }

            @Override
            public void onFailure(b_2<NavigationLiveClassModel> c, Throwable t) {
                view.showError(t.getMessage());
                show.accept(readList(key));
            }
        });
    }

    public void fetchNavigationLiveClasses(CourseListener view, int start) {
        fetchClasses(ApiClient.getInstance().getApi().getLiveClassV2(start), view, "NAVIGATION_LIVE_CLASS_LIST", start, view::showLiveClasses);
    }

    public void fetchDanceLiveClasses(CourseListener view, int start, String className) {
        fetchClasses(ApiClient.getInstance().getApi().getLiveClass(start, className), view, "DANCE_CLASS_LIST_" + className, start, view::showLiveClasses);
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return readList("NAVIGATION_LIVE_CLASS_LIST");
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        return readList("DANCE_CLASS_LIST_" + className);
    }

    public boolean isLiveClassPresent() {
        return !getLiveClassesList().isEmpty();
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }
}
