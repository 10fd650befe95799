package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TelegramViewModel extends AndroidViewModel {

    public TelegramViewModel(@NonNull Application application) {
        super(application);
    }
}
