package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ShortsViewModel extends AndroidViewModel {

    public ShortsViewModel(@NonNull Application application) {
        super(application);
    }
}
