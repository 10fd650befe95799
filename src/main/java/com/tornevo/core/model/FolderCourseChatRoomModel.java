package com.tornevo.core.model;

public class FolderCourseChatRoomModel {
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }
}
