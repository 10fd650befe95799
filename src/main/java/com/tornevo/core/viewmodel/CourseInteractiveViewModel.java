package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.view.TitleView;

public class CourseInteractiveViewModel extends AndroidViewModel {

    public CourseInteractiveViewModel(@NonNull Application application) {
        super(application);
    }

    public static void handleUploadResult(TitleView view, String path, Object uploadSnapshot) {
        view.showTitle(path);
    }
}
