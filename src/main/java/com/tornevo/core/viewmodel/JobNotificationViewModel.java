package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class JobNotificationViewModel extends AndroidViewModel {

    public JobNotificationViewModel(@NonNull Application application) {
        super(application);
    }
}
