package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class DynamicLinksViewModel extends AndroidViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }
}
