package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.CategorizedBookDataModel;

import java.util.List;

import app.ui.listeners.ItemClickListener2;
import app.view.CategorizedBookListener;

public final class CategorizedBookAdapter extends RecyclerView.Adapter<CategorizedBookAdapter.BookViewHolder> {
    public final List<CategorizedBookDataModel> items;
    public final CategorizedBookListener listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> items, CategorizedBookListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_book_item, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        CategorizedBookDataModel item = items.get(position);
        holder.title.setText(item.getCategory());
        holder.logo.setVisibility(View.GONE);
        holder.card.setOnClickListener(new ItemClickListener2(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BookViewHolder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final ImageView logo;
        public final TextView title;

        public BookViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.categorized_book_card);
            logo = itemView.findViewById(R.id.categorized_book_logo);
            title = itemView.findViewById(R.id.categorized_book_title);
        }
    }
}
