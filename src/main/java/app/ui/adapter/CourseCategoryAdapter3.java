/*
 * Shows course categories in a RecyclerView as cards, each with a circular logo and a title.
 * onCreateViewHolder inflates the row layout and caches its card, logo and title views in a
 * CategoryViewHolder. onBindViewHolder fills those views from the item at the given position and
 * attaches a click handler built from the adapter and that item. The list given to the constructor
 * is kept as is and read on every count and bind, so changes to it show up after the adapter is
 * notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher3;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class CourseCategoryAdapter3 extends RecyclerView.Adapter {
    public Context context;
    public List<CourseCategoryItem> items;
    public CategoryListener listener;

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.title = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
        }
    }

    public interface CategoryListener {
    }

    public CourseCategoryAdapter3(Context context, List<CourseCategoryItem> list, CategoryListener categoryListener) {
        this.context = context;
        this.items = list;
        this.listener = categoryListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A null list makes this throw a NullPointerException.
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        // The cast holds because onCreateViewHolder is the only source of holders and always
        // returns a CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        CourseCategoryItem courseCategoryItem = this.items.get(i10);
        // The logo is cropped to a circle, and app_logo is shown while it loads and again if the
        // load fails.
        Glide.with(this.context).load(courseCategoryItem.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo)
                .error(R.drawable.app_logo)).diskCacheStrategy(o3.l_2.a).into(categoryViewHolder.logo);
        categoryViewHolder.title.setText(courseCategoryItem.getExamCategory());
        // Holders are recycled, so a new listener is set on each bind and a click always carries
        // the item the card currently shows.
        categoryViewHolder.card.setOnClickListener(new ClickDispatcher3(this, courseCategoryItem, 10));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list width and its
        // height follows its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CategoryViewHolder(inflate);
    }
}
