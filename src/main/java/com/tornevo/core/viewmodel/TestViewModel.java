package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TestViewModel extends AndroidViewModel {

    public TestViewModel(@NonNull Application application) {
        super(application);
    }
}
