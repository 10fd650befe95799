package app.ui.adapter;

import com.tornevo.core.model.FolderCourseChatRoomModel;

public final class FolderCourseChatRoomAdapter extends ChatRoomAdapter {

    public FolderCourseChatRoomAdapter(ChatRoomClickListener clickListener) {
        super(clickListener::onChatRoomClicked);
    }

    public interface ChatRoomClickListener {
        void onChatRoomClicked(FolderCourseChatRoomModel chatRoom);
    }
}
