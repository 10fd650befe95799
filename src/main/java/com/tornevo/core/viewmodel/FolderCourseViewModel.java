package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FolderCourseViewModel extends AndroidViewModel {

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
    }
}
