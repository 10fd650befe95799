package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.util.AppUtils;

public class SettingViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public String getLanguage() {
        return prefs.getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString("LANGUAGE", language).apply();
    }
}
