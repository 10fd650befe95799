package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import app.util.AppUtils;
import json.JsonHelper;

public class TestSubjectiveViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_TEST_SUBJECTIVE", ""), TestSubjectiveModel.class);
    }

    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return new JsonHelper().fromJson(prefs.getString("TEST_SUBJECTIVE_RESULT", ""), TestSubjectiveResultModel.class);
    }
}
