// Stands in for stfalcon chatkit's MessagesListAdapter (not served): a list of chat messages shown one per row, a message's picture through the image loader.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String senderId;
    public final ai.a_2 imageLoader;
    public ArrayList<Wrapper<MESSAGE>> d = new ArrayList<>();

    public MessagesListAdapter(String senderId) {
        this(senderId, null);
    }

    public MessagesListAdapter(String senderId, ai.a_2 imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    public void y(List<MESSAGE> messages, boolean reverse) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            java.util.Collections.reverse(ordered);
        }
        for (MESSAGE message : ordered) {
            d.add(new Wrapper<>(message));
        }
        notifyDataSetChanged();
    }

    public void j() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new TextView(parent.getContext()));
        row.addView(new ImageView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MESSAGE message = d.get(position).item;
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(String.valueOf(message));
        ImageView image = (ImageView) row.getChildAt(1);
        String url = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
        image.setVisibility(url == null || url.isEmpty() || imageLoader == null ? View.GONE : View.VISIBLE);
        if (image.getVisibility() == View.VISIBLE) {
            imageLoader.f(image, url);
        }
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    public static class Wrapper<DATA> {
        public DATA item;

        public Wrapper(DATA item) {
            this.item = item;
        }
    }
}
