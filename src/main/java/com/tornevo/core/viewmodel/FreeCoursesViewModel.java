package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FreeCoursesViewModel extends AndroidViewModel {

    public FreeCoursesViewModel(@NonNull Application application) {
        super(application);
    }
}
