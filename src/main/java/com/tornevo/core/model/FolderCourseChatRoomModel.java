package com.tornevo.core.model;

import java.util.Objects;

public class FolderCourseChatRoomModel {
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FolderCourseChatRoomModel)) {
            return false;
        }
        FolderCourseChatRoomModel other = (FolderCourseChatRoomModel) o;
        return Objects.equals(room_id, other.room_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(room_id);
    }
}
