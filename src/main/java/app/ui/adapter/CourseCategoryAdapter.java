/*
 * Shows course categories as cards with a label, a logo and two click targets. The constructor
 * keeps the caller's list and activity. onCreateViewHolder inflates one item layout and hands it
 * to CategoryViewHolder, which resolves its child views into a CardItemBinding2 or throws.
 * onBindViewHolder then fills that binding from the category at the given position. Item count and
 * binding both read the same stored list, so they agree with each other.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseCategoryItem;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.binding.CardItemBinding2;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ViewClickDispatcher;
import app.util.ImageLoader;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    public final List<CourseCategoryItem> categories;
    public final Activity activity;

    public CourseCategoryAdapter(List<? extends CourseCategoryItem> categories, Activity activity) {
        super();
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The cast only changes the declared element type; the list itself is the caller's, so
        // later changes to it are what this adapter counts and binds.
        this.categories = (List<CourseCategoryItem>) categories;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewUtils.inflate(viewGroup, R.layout.horizontal_home_course_category_item, viewGroup, false,
                "from(parent.context).inf\u2026gory_item, parent, false)");
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CourseCategoryItem item = this.categories.get(position);
        CardItemBinding2 binding = categoryViewHolder.binding;
        binding.label.setText(item.getExamCategory());
        // Marquee-ellipsized TextViews scroll only when selected or focused, so this lets long
        // category names scroll if the layout uses marquee.
        binding.label.setSelected(true);
        ImageLoader.loadImage(this.activity, binding.icon, item.getLogo());

        // New listeners are set on every bind, so a recycled holder never keeps the handlers of
        // the category it showed before.
        binding.rightCard.setOnClickListener(new ClickDispatcher2(binding, 28));
        binding.actionButton.setOnClickListener(new ViewClickDispatcher(this, item, 20));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final CardItemBinding2 binding;

        public CategoryViewHolder(View view) {
            super(view);
            // The inflated root itself must be a CardView, or this cast fails before any lookup.
            CardView cardView = (CardView) view;
            // Each lookup records its id so a missing view can be reported by name.
            int missingId = R.id.thumbnail;
            ImageView thumbnailView = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
            if (thumbnailView != null) {
                // The title id comes from a different package's R class, so the layout must use
                // that same id.
                missingId = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    missingId = R.id.viewButton;
                    Button viewButton = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                    if (viewButton != null) {
                        binding = new CardItemBinding2(cardView, cardView, thumbnailView, titleView, viewButton);
                        return;
                    }
                }
            }
            // Reached when a lookup returns null, and missingId then names the first view not
            // found. For example, if thumbnail and title are present but viewButton is absent, the
            // message gives the viewButton resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
