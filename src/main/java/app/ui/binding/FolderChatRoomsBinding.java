package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderChatRoomsBinding {
    // Tells which layout this holder was built for
    public final int mode;
    public final LinearLayout root;
    public final RecyclerView chatRooms;

    public FolderChatRoomsBinding(LinearLayout root, RecyclerView chatRooms, int mode) {
        this.mode = mode;
        this.root = root;
        this.chatRooms = chatRooms;
    }

    public final LinearLayout getRoot() {
        return this.root;
    }
}
