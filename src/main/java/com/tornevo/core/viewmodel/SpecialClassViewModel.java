package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SpecialClassViewModel extends AndroidViewModel {

    public SpecialClassViewModel(@NonNull Application application) {
        super(application);
    }
}
