package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.TelegramModel;

import java.util.List;

import app.ui.listeners.CourseItemClickListener;

public final class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.TelegramViewHolder> {

    public final Context context;
    public final List<TelegramModel> items;
    public final OnTelegramClickListener listener;

    public interface OnTelegramClickListener {
        void openTelegramLink(TelegramModel telegramModel);
    }

    public TelegramAdapter(Context context, List<TelegramModel> items, OnTelegramClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final TelegramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_telegram, parent, false);
        return new TelegramViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TelegramViewHolder holder, int position) {
        holder.linkText.setText(items.get(position).getLink());
        holder.itemView.setOnClickListener(new CourseItemClickListener(this, position, 7));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public final TextView linkText;

        public TelegramViewHolder(View itemView) {
            super(itemView);
            this.linkText = itemView.findViewById(R.id.telegram_link);
        }
    }
}
