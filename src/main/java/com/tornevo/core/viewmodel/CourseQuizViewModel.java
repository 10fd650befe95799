package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CourseQuizViewModel extends AndroidViewModel {

    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }
}
