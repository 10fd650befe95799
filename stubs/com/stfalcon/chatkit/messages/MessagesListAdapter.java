// Stands in for stfalcon chatkit's MessagesListAdapter (not served): a list of chat messages shown one per row.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String senderId;
    public ArrayList<Wrapper<MESSAGE>> d = new ArrayList<>();

    public MessagesListAdapter(String senderId) {
        this.senderId = senderId;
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
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(d.get(position).item));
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
