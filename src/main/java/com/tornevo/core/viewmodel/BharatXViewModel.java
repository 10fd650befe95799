package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BharatXViewModel extends AndroidViewModel {

    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }
}
