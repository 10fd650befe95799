package app.view;

public interface ChatRoomCallback {}
