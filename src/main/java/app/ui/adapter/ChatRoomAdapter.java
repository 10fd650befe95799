package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import app.ui.listeners.ViewClickDispatcher;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ChatRoomViewHolder> {
    public final ChatRoomListener listener;
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ;

    public ChatRoomAdapter(ChatRoomListener listener) {
        this.listener = listener;
        this.differ = new AsyncListDiffer<>(this, new ChatRoomDiffCallback());
    }

    @Override
    public ChatRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_chat_room_item, parent, false);
        return new ChatRoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatRoomViewHolder holder, int position) {
        FolderCourseChatRoomModel room = differ.getCurrentList().get(position);
        holder.title.setText(room.getRoom_id());
        holder.itemView.setOnClickListener(new ViewClickDispatcher(this, room, 14));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public interface ChatRoomListener {
        void openChatRoom(FolderCourseChatRoomModel room);
    }

    public static final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ChatRoomViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.room_title);
        }
    }
}
