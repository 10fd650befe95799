/*
 * Compares two FolderCourseChatRoomModel items in two ways: a requires the whole models to be
 * equal, while b only requires equal room ids, so a room whose other fields changed passes b but
 * fails a.
 */
package app.ui.adapter;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((FolderCourseChatRoomModel) oldItem, (FolderCourseChatRoomModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        FolderCourseChatRoomModel oldRoom = (FolderCourseChatRoomModel) oldItem;
        FolderCourseChatRoomModel newRoom = (FolderCourseChatRoomModel) newItem;
        return Intrinsics.areEqual(oldRoom.getRoom_id(), newRoom.getRoom_id());
    }
}
