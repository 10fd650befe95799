package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class PDFNotesDynamicViewModel extends AndroidViewModel {

    public PDFNotesDynamicViewModel(@NonNull Application application) {
        super(application);
    }
}
