package app.view;

public interface ChatRoomCallback extends FolderChatRoomsView {}
