package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class LiveQuizViewModel extends AndroidViewModel {

    public LiveQuizViewModel(@NonNull Application application) {
        super(application);
    }
}
