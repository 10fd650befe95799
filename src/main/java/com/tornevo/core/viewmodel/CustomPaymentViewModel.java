package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class CustomPaymentViewModel extends AndroidViewModel {

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }
}
