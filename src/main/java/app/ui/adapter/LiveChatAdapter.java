/*
 * Displays live chat messages from a list held by reference, one row per message with name,
 * comment and an optional posting time. onBindViewHolder resets every visual property on each
 * bind, so a recycled row never keeps the colours or time visibility of its previous message.
 * clearMessages empties that same list in place and tells the RecyclerView to redraw everything.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveChatModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import timber.log.Timber;
import app.util.ImageLoader;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's own list, assigned rather than copied. Changes made outside appear after the
     * next notify call, and clearMessages empties the caller's list too.
     */
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView commentView;
        public ConstraintLayout layout;
        public TextView nameView;
        public TextView timeView;

        public LiveChatViewHolder(View view) {
            super(view);
            this.layout = (ConstraintLayout) view.findViewById(R.id.live_chat_layout);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.commentView = (TextView) view.findViewById(R.id.comment);
            this.timeView = (TextView) view.findViewById(com.razorpay.R.id.time);
        }
    }

    public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    public final void clearMessages() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveChatViewHolder holder = (LiveChatViewHolder) viewHolder;
        LiveChatModel liveChatModels = this.messages.get(position);
        // Logs each bound message through Timber at debug level.
        Timber.d(liveChatModels.toString());
        holder.nameView.setText(liveChatModels.getUserName());
        holder.commentView.setText(liveChatModels.getUserComment());
        // Rows without a posting time hide the time view with GONE so it takes no space. Otherwise
        // the value is turned into a string and formatted by ImageLoader.
        if (!(liveChatModels.getPostedAt() == null)) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(ImageLoader.formatTimestamp(String.valueOf(liveChatModels.getPostedAt())));
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        // A user id equal to the string "-1" gets the highlight background; any other id gets
        // plain white. A null id throws NullPointerException here.
        if (liveChatModels.getUserId().equals("-1")) {
            holder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.live_chat_highlight));
        } else {
            holder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        ((TextView) holder.commentView).setTextColor(this.context.getResources().getColor(R.color.black));

        ((TextView) holder.timeView).setTextColor(this.context.getResources().getColor(R.color.black));

        ((TextView) holder.nameView).setTextColor(this.context.getResources().getColor(R.color.green_900));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's width and is
        // as tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }
}
