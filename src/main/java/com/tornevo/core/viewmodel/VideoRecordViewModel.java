package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.StatusResponseModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.util.AppUtils;
import app.view.BaseView;
import app.view.HlsQualityCallback;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoRecordViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        prefs.edit().putString("SELECTED_RECORD_VIDEO", new JsonHelper().toJson(record)).apply();
    }

    public AllRecordModel getSelectedRecordVideo() {
        return new JsonHelper().fromJson(prefs.getString("SELECTED_RECORD_VIDEO", ""), AllRecordModel.class);
    }

    public void getHlsLinks(String url, HlsQualityCallback callback, BaseView view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> view.showError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<HlsQualityModel> qualities = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    String[] lines = response.body().string().split("\n");
                    String base = url.substring(0, url.lastIndexOf('/') + 1);
                    for (int i = 0; i < lines.length - 1; i++) {
                        String line = lines[i].trim();
                        if (!line.startsWith("#EXT-X-STREAM-INF")) {
                            continue;
                        }
                        int res = 0;
                        int index = line.indexOf("RESOLUTION=");
                        if (index >= 0) {
                            String resolution = line.substring(index + 11).split(",")[0];
                            String[] size = resolution.split("x");
                            try {
                                res = Integer.parseInt(size[size.length - 1].trim());
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        String path = lines[i + 1].trim();
                        JsonObject json = new JsonObject();
                        json.addProperty("res", res);
                        json.addProperty("path", path);
                        json.addProperty("url", path.startsWith("http") ? path : base + path);
                        qualities.add(new Gson().fromJson(json, HlsQualityModel.class));
                    }
                }
                response.close();
                handler.post(() -> callback.onQualitiesLoaded(qualities));
            }
        });
    }

    public void updateVideoViews(BaseView view, String videoId, int ytFlag) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }
        ApiClient.getInstance().getApi().updateVideoViews(videoId, ytFlag, "0").I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                if (r.a.z == 401) {
                    view.handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
            }
        });
    }
}
