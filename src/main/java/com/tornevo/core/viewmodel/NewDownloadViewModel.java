package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import json.JsonHelper;

public class NewDownloadViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        List<NewDownloadModel> list = new JsonHelper().fromJson(prefs.getString(key, ""), new TypeToken<List<NewDownloadModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void saveList(String key, List<NewDownloadModel> list) {
        prefs.edit().putString(key, new JsonHelper().toJson(list)).apply();
    }

    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(model);
        saveList(key, list);
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (url != null && url.equals(list.get(i).getDownloadLink())) {
                list.remove(i);
            }
        }
        saveList(key, list);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (url != null && url.equals(model.getDownloadLink())) {
                return model;
            }
        }
        return null;
    }

    public boolean isDownloadAlreadyPresentUsingURL(String url, String key) {
        return getNewDownloadModelByUrl(url, key) != null;
    }

    public boolean isDownloadAlreadyPresent(String id, String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if ((id != null && id.equals(model.getId())) || (url != null && url.equals(model.getDownloadLink()))) {
                return true;
            }
        }
        return false;
    }

    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) {
                model.setEncryption("1");
            }
        }
        saveList(key, list);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return new JsonHelper().fromJson(prefs.getString("LATEST_PDF_DOWNLOAD_MODEL", ""), NewDownloadModel.class);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        prefs.edit().putString("LATEST_PDF_DOWNLOAD_MODEL", model == null ? "" : new JsonHelper().toJson(model)).apply();
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return new JsonHelper().fromJson(prefs.getString("LATEST_VIDEO_DOWNLOAD_MODEL", ""), NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        prefs.edit().putString("LATEST_VIDEO_DOWNLOAD_MODEL", model == null ? "" : new JsonHelper().toJson(model)).apply();
    }
}
