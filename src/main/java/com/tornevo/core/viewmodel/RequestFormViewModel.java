package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class RequestFormViewModel extends AndroidViewModel {

    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }
}
