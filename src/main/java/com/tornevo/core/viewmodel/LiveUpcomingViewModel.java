package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class LiveUpcomingViewModel extends AndroidViewModel {

    public LiveUpcomingViewModel(@NonNull Application application) {
        super(application);
    }
}
