package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class VideoQuizViewModel extends AndroidViewModel {

    public VideoQuizViewModel(@NonNull Application application) {
        super(application);
    }
}
