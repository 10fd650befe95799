package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class HelpViewModel extends AndroidViewModel {

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }
}
