package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Progressive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ui.BaseFragment;
import app.util.AppUtils;
import app.view.BaseView;
import app.view.RecordProgressView;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VimeoVideoViewModel extends AndroidViewModel {

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    static String getVimeoId(String link) {
        String[] parts = link.split("[/?#]");
        for (int i = parts.length - 1; i >= 0; i--) {
            if (parts[i].matches("\\d+")) {
                return parts[i];
            }
        }
        return "";
    }

    static void loadProgressive(String link, BaseView view, Consumer<List<Progressive>> done) {
        Handler handler = new Handler(Looper.getMainLooper());
        String url = "https://player.vimeo.com/video/" + getVimeoId(link) + "/config";
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> view.showError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<Progressive> progressives = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JsonObject files = JsonParser.parseString(response.body().string()).getAsJsonObject()
                                .getAsJsonObject("request").getAsJsonObject("files");
                        JsonElement list = files.get("progressive");
                        if (list != null && list.isJsonArray()) {
                            progressives = new Gson().fromJson(list, new TypeToken<List<Progressive>>() {}.getType());
                        }
                        if (progressives.isEmpty() && files.has("hls")) {
                            JsonObject hls = files.getAsJsonObject("hls");
                            JsonObject cdns = hls.getAsJsonObject("cdns");
                            JsonElement cdn = cdns.get(hls.get("default_cdn").getAsString());
                            JsonObject json = new JsonObject();
                            json.add("url", cdn.getAsJsonObject().get("url"));
                            progressives.add(new Gson().fromJson(json, Progressive.class));
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                response.close();
                List<Progressive> result = progressives;
                handler.post(() -> {
                    if (result.isEmpty()) {
                        view.showError("Unable to play this video");
                    } else {
                        done.accept(result);
                    }
                });
            }
        });
    }

    static void openStreaming(BaseFragment fragment, String url, String title, String thumbnail) {
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), StreamingActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("image", thumbnail);
        fragment.startActivity(intent);
    }

    public void fetchVideoLinks(RecordProgressView view, AllRecordModel record) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        loadProgressive(record.getFileLink(), view, progressives -> view.showRecordProgress(record, progressives));
    }

    public void fetchVideoLinks(BaseFragment fragment, FreeClassModel freeClass) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            fragment.showNoNetwork();
            return;
        }
        loadProgressive(freeClass.getFile_link(), fragment, progressives ->
                openStreaming(fragment, progressives.get(0).getUrl(), freeClass.getTitle(), freeClass.getThumbnail()));
    }
}
