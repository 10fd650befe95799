/*
 * Binds a list of course categories into card rows of a RecyclerView. Each row shows the category
 * name and a circle-cropped logo that Glide loads with the app logo as both placeholder and error
 * image. Tapping the card hands this adapter, the item and the code 6 to an ItemClickListener. The
 * list given to the constructor is kept as is and read on every bind and count.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.imagecache.ImageCacheStrategy;
import app.imageoptions.ImageRequestOptions;
import views.ViewInflater;
import app.ui.listeners.ItemClickListener;

import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class CourseCategoryAdapter4 extends RecyclerView.Adapter {

    /**
     * Read directly on every bind and count, so any change made to it from outside only shows
     * after the RecyclerView is notified.
     */
    public final List<CourseCategoryItem> categories;
    public final CategoryListener listener;

    public CourseCategoryAdapter4(List<CourseCategoryItem> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView textView;
        public final ImageView imageView;

        /**
         * If element_exam_categories lacks any of these ids, the field stays null and binding that
         * row throws.
         */
        public CategoryViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.topicrowcard);
            textView = (TextView) view.findViewById(R.id.textviewtopic);
            imageView = (ImageView) view.findViewById(R.id.logo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_exam_categories, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder.
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);

        // Load logo image using Glide
        Glide.with(vh.itemView.getContext())
                .load(category.getLogo())
                .apply(ImageRequestOptions.circleCropTransform()
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo))
                .diskCacheStrategy(ImageCacheStrategy.STANDARD)
                .into(vh.imageView);

        // Set category name
        vh.textView.setText(category.getExamCategory());

        // Set click listener
        vh.cardView.setOnClickListener(new ItemClickListener(this, category, 6));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Declares no methods.
     */
    public interface CategoryListener { }
}
