package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ImageHelperViewModel extends AndroidViewModel {

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }
}
