package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CourseLiveDoubtsViewModel extends AndroidViewModel {

    public CourseLiveDoubtsViewModel(@NonNull Application application) {
        super(application);
    }
}
