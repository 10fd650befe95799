package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NewDownloadViewModel extends AndroidViewModel {

    public NewDownloadViewModel(@NonNull Application application) {
        super(application);
    }
}
