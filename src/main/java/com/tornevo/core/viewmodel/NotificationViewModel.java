package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import json.JsonHelper;

public class NotificationViewModel extends AndroidViewModel {

    public NotificationViewModel(@NonNull Application application) {
        super(application);
    }

    public List<NotificationItem> getNotificationEntityList() {
        List<NotificationItem> list = new JsonHelper().fromJson(AppUtils.getAppPreferences(getApplication()).getString("NOTIFICATION_LIST", ""),
                new TypeToken<List<NotificationItem>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
