package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ComboViewModel extends AndroidViewModel {

    public ComboViewModel(@NonNull Application application) {
        super(application);
    }
}
