package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CounsellingViewModel extends AndroidViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }
}
