package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.JobNotificationResponse;

import java.util.ArrayList;

import api.ApiClient;
import app.util.AppUtils;
import app.view.MarkerViewN;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class JobNotificationViewModel extends AndroidViewModel {

    public JobNotificationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getJobNotification(int category, int start, MarkerViewN view) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            view.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getJobNotifications(start, category).I(new d_2<JobNotificationResponse>() {
            @Override
            public void onResponse(b_2<JobNotificationResponse> c, x_2<JobNotificationResponse> r) {
                if (r.a() && r.b != null) {
                    view.updateJobs(r.b.getData() == null ? new ArrayList<>() : r.b.getData());
                } else if (r.a.z == 401) {
                    view.handleSessionTimeout();
                } else {
                    view.showNoData();
                }
            }

            @Override
            public void onFailure(b_2<JobNotificationResponse> c, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }
}
