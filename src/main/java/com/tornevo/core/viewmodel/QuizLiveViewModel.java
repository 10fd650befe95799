package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class QuizLiveViewModel extends AndroidViewModel {

    public QuizLiveViewModel(@NonNull Application application) {
        super(application);
    }
}
