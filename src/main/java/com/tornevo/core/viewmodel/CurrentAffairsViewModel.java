package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CurrentAffairsViewModel extends AndroidViewModel {

    public CurrentAffairsViewModel(@NonNull Application application) {
        super(application);
    }
}
