package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class StudyMaterialViewModel extends AndroidViewModel {

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }
}
