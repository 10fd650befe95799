package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CourseInteractiveViewModel extends AndroidViewModel {

    public CourseInteractiveViewModel(@NonNull Application application) {
        super(application);
    }
}
