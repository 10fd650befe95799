/*
 * Shows a list of sub-category cards, each titled with the model's sub-category text, from a list
 * and listener passed to the constructor and kept as public fields. onCreateViewHolder inflates a
 * card and wraps it in CategoryViewHolder, which looks up its views once. onBindViewHolder fills
 * the title and attaches a ClickDispatcher built from this adapter and the row's position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.view.CategorizedBookListener;
import com.tornevo.core.model.SubCategoryDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.ui.listeners.ClickDispatcher;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public List<SubCategoryDataModel> categories;
    public CategorizedBookListener listener;

    public CategoryAdapter(List<SubCategoryDataModel> categories, CategorizedBookListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.category_book_item, parent, false);

        // Whatever layout params the inflated root carried, the row is made as wide as the
        // RecyclerView and as tall as its content.
        view.setLayoutParams(
                new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                )
        );

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder,
            final int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        viewHolder.titleView.setText(categories.get(position).getSubCategory());
        // The dispatcher gets the index as it stands at bind time, along with the selector 6, so
        // rows must be rebound after the categories list changes for that index to stay current.
        viewHolder.cardView.setOnClickListener(new ClickDispatcher(this, position, 6));
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so changes to categories show only
        // after the adapter is notified.
        return categories.size();
    }

    public final class CategoryViewHolder
            extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView titleView;

        /**
         * Views are looked up once per holder, so each bind only sets text and a listener.
         */
        public CategoryViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.categorized_book_card);
            ImageView logoView = (ImageView) view.findViewById(R.id.categorized_book_logo);
            titleView = (TextView) view.findViewById(R.id.categorized_book_title);
        }
    }
}
