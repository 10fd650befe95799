package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class AuthenticationViewModel extends AndroidViewModel {

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }
}
