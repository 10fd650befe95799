package app.view;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatRoomsView extends BaseView {
    void showChatRooms(List<? extends FolderCourseChatRoomModel> chatRooms);
}
