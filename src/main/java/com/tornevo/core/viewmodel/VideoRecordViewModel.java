package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class VideoRecordViewModel extends AndroidViewModel {

    public VideoRecordViewModel(@NonNull Application application) {
        super(application);
    }
}
