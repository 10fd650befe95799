package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class QuizMainViewModel extends AndroidViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }
}
