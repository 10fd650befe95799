package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class StoreViewModel extends AndroidViewModel {

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }
}
