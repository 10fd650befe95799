package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class VimeoVideoViewModel extends AndroidViewModel {

    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }
}
