/*
 * Shows blog entries in a RecyclerView, keeping the items in an AsyncListDiffer rather than a
 * plain list. Both getItemCount and onBindViewHolder read the differ's current list, so the rows
 * change only when a new list is submitted to the differ, which diffs it with a BlogDiffCallback.
 * Each row is a card with the entry's title and thumbnail. A tap hands the adapter and the bound
 * item to ClickDispatcher3. The view holder looks up its image and title views by id and throws at
 * creation time if either is absent.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoDataLayoutProvider;
import views.ViewFinder;
import app.util.ImageLoader;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.ui.listeners.ClickDispatcher3;
import views.ViewUtils;

import com.tornevo.core.model.NewBlogsDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class BlogListAdapter extends RecyclerView.Adapter {
    public final OnBlogClickListener listener;
    /**
     * Lazy holder for the diff callback, built from BlogListDifferFactory.INSTANCE.
     */
    public final Lazy differLazy;
    public final AsyncListDiffer<NewBlogsDataModel> differ;

    public interface OnBlogClickListener {
        void onItemClick(NewBlogsDataModel dataModel);
    }

    public BlogListAdapter(OnBlogClickListener onBlogClickListener) {
        this.listener = onBlogClickListener;
        // getValue is called on the next line, so the lazy callback is actually created during
        // construction, not deferred.
        this.differLazy = (Lazy) LazyKt.lazy(BlogListDifferFactory.INSTANCE);
        // Passing this adapter lets the differ send its computed inserts, removals and moves
        // straight to the adapter once a diff finishes.
        this.differ = new AsyncListDiffer<>(this, (BlogDiffCallback) this.differLazy.getValue());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        return new BlogViewHolder(ViewUtils.inflate(viewGroup, R.layout.new_blog_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    @Override
    public int getItemCount() {
        // Zero until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

        BlogViewHolder viewHolder = (BlogViewHolder) holder;
        // pos indexes the same current list that getItemCount measured, so the two stay in step.
        final NewBlogsDataModel item = differ.getCurrentList().get(pos);

        ((TextView) viewHolder.binding.noDataText).setText(item.getTitle());

        // The root card is passed along with the image view that receives the thumbnail.
        ImageLoader.loadImageWithView((CardView) viewHolder.binding.rootView, (ImageView) viewHolder.binding.noDataImage, item.getThumbnail());

        ((CardView) viewHolder.binding.rootView).setOnClickListener(new ClickDispatcher3(this,item,25));

    }

    public final class BlogViewHolder extends RecyclerView.ViewHolder {
        public final NoDataLayoutProvider binding;

        public BlogViewHolder(View view) {
            super(view);
            // Bind the item views by hand, failing with the id of the first missing one
            int id = com.razorpay.R.id.image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (imageView != null) {
                // The inflated root itself is cast to CardView, so the item layout's root must be
                // a CardView or this line throws ClassCastException.
                CardView cardView = (CardView) view;
                id = com.razorpay.R.id.title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (titleView != null) {
                    binding = new NoDataLayoutProvider(cardView, imageView, cardView, titleView, 5);
                    return;
                }
            }
            // getResourceName turns the numeric id held in id into its full resource name for the
            // message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
