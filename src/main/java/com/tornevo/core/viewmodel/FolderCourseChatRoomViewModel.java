package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FolderCourseChatRoomViewModel extends AndroidViewModel {

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
    }
}
