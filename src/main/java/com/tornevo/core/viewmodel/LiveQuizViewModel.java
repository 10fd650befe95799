package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class LiveQuizViewModel extends AndroidViewModel {

    public LiveQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public static void handleFailure(Exception exception) {
        Timber.d("Live quiz error: %s", exception.getMessage());
    }

    public static void handleTaskResult(Task task) {
        if (task.isSuccessful()) {
            Timber.d("Live quiz result saved");
        } else if (task.getException() != null) {
            handleFailure(task.getException());
        }
    }
}
