package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NavigationLiveClassViewModel extends AndroidViewModel {

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }
}
