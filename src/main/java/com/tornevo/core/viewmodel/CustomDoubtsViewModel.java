package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CustomDoubtsViewModel extends AndroidViewModel {

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
    }
}
