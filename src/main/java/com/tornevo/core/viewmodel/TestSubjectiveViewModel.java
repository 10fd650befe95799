package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TestSubjectiveViewModel extends AndroidViewModel {

    public TestSubjectiveViewModel(@NonNull Application application) {
        super(application);
    }
}
