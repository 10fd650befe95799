package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.ComboFragment;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class ComboViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public ComboViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public List<ComboModel> getCombo() {
        List<ComboModel> list = new JsonHelper().fromJson(prefs.getString("COMBO_LIST", ""), new TypeToken<List<ComboModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void fetchCombos(ComboFragment fragment) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getCombo(-1, SessionManager.getInstance().getUserId()).I(new d_2<ComboResponseModel>() {
            @Override
            public void onResponse(b_2<ComboResponseModel> c, x_2<ComboResponseModel> r) {
                if (r.a() && r.b != null) {
                    List<ComboModel> data = r.b.getData() == null ? new ArrayList<>() : r.b.getData();
                    prefs.edit().putString("COMBO_LIST", new JsonHelper().toJson(data)).apply();
                    fragment.showCombos(data);
                } else if (r.a.z == 401) {
                    fragment.handleSessionTimeout();
                } else {
                    fragment.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<ComboResponseModel> c, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }
}
