package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.TelegramResponse;

import java.util.Collections;

import api.ApiClient;
import app.util.AppUtils;
import app.view.TelegramListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class TelegramViewModel extends AndroidViewModel {

    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetch(TelegramListener listener, String courseId, String itemType) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getTelegramLink(courseId, itemType).I(new d_2<TelegramResponse>() {
            @Override
            public void onResponse(b_2<TelegramResponse> c, x_2<TelegramResponse> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    listener.showTelegramList(Collections.singletonList(r.b.getData()));
                } else if (r.a.z == 401) {
                    listener.handleSessionTimeout();
                } else {
                    listener.showEmptyState();
                }
            }

            @Override
            public void onFailure(b_2<TelegramResponse> c, Throwable t) {
                listener.showEmptyState();
            }
        });
    }
}
