package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.view.FolderChatRoomsView;
import json.JsonHelper;

public class FolderCourseChatRoomViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;
    private DatabaseReference roomsReference;
    private ValueEventListener roomsListener;

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    public static void handleChatSnapshot(FolderCourseChatRoomViewModel viewModel, FolderChatRoomsView view, DataSnapshot snapshot) {
        List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
            if (room != null) {
                rooms.add(room);
            }
        }
        viewModel.prefs.edit().putString("FOLDER_COURSE_CHAT_ROOMS", new JsonHelper().toJson(rooms)).apply();
        view.showChatRooms(rooms);
    }

    public void getChatRooms(FolderChatRoomsView view, String courseId) {
        if (roomsReference != null && roomsListener != null) {
            roomsReference.removeEventListener(roomsListener);
        }
        roomsReference = FirebaseDatabase.getInstance().getReference().child("folder_course_chat_rooms").child(courseId);
        roomsListener = roomsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                handleChatSnapshot(FolderCourseChatRoomViewModel.this, view, snapshot);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                view.showError(error.getMessage());
            }
        });
    }

    public void setChatRoom(FolderCourseChatRoomModel chatRoom) {
        prefs.edit().putString("SELECTED_CHAT_ROOM", new JsonHelper().toJson(chatRoom)).apply();
    }

    @Override
    protected void onCleared() {
        if (roomsReference != null && roomsListener != null) {
            roomsReference.removeEventListener(roomsListener);
        }
        super.onCleared();
    }
}
