package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FacultyViewModel extends AndroidViewModel {

    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }
}
