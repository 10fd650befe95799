package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.FeedResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.CounsellingListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FeedViewModel extends AndroidViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeed(String courseId, CounsellingListener listener, boolean isGeneral, int start, boolean isFolderCourse) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.showNoNetwork();
            return;
        }
        Map<String, String> options = new HashMap<>();
        options.put("start", String.valueOf(start));
        options.put("user_id", SessionManager.getInstance().getUserId());
        options.put("course_id", isGeneral ? "-1" : courseId);
        options.put("folder_wise_course", isFolderCourse ? "1" : "0");
        ApiClient.getInstance().getApi().getFeedPosts(options).I(new d_2<FeedResponseModel>() {
            @Override
            public void onResponse(b_2<FeedResponseModel> c, x_2<FeedResponseModel> r) {
                if (r.a() && r.b != null) {
                    listener.onFeedLoaded(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    listener.handleSessionTimeout();
                } else {
                    listener.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<FeedResponseModel> c, Throwable t) {
                listener.showError(t.getMessage());
            }
        });
    }
}
