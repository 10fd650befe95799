/*
 * Lists live-chat messages, each row showing the user's name, the comment and, when present, a
 * formatted post time. The context and message list are kept as given; rows are inflated from that
 * context and bound from the list at each position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import timber.log.Timber;

import java.util.List;

@SuppressWarnings("all")
public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public LiveChatAdapter2(Context context, List<LiveChatModel> list) {
        this.context = context;
        this.messages = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        LiveChatModel liveChatModel = this.messages.get(position);
        Timber.d(liveChatModel.toString());
        holder.userName.setText(liveChatModel.getUserName());
        holder.comment.setText(liveChatModel.getUserComment());
        // Visibility is set in both branches because a recycled row may carry GONE from a message
        // that had no time.
        if (liveChatModel.getPostedAt() != null) {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            holder.time.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows span the list's width and size to
        // their text.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ChatViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView comment;
        public TextView time;
        public TextView userName;
        public ChatViewHolder(View view) {
            super(view);
            // Plain findViewById with no check: a missing id leaves the field null and only fails
            // when a row is bound. The time view's id comes from com.razorpay.R.
            this.userName = (TextView) view.findViewById(R.id.name);
            this.comment = (TextView) view.findViewById(R.id.comment);
            this.time = (TextView) view.findViewById(com.razorpay.R.id.time);
        }
    }

    public Context context;
    public List<LiveChatModel> messages;
}
