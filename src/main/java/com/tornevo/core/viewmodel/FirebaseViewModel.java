package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FirebaseViewModel extends AndroidViewModel {

    public FirebaseViewModel(@NonNull Application application) {
        super(application);
    }
}
