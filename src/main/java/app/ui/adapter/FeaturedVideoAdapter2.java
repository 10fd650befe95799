/*
 * Turns a list of live-class items into RecyclerView cards that show a title, a thumbnail loaded
 * with Glide, a play button and a tappable card body. onCreateViewHolder inflates the item layout,
 * looks up six required child views and wraps them in a MultiLayoutBinding. The view holder, an
 * inner class, reads the adapter's activity and sizeToScreen while it is constructed, so both must
 * be set before the first holder is created. onBindViewHolder reads the item at the given position
 * from the shared items list and fills the bound views.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher3;
import views.ViewFinder;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class FeaturedVideoAdapter2 extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list reference directly, so getItemCount and
     * onBindViewHolder see later changes to that list, and the adapter must be notified when it
     * changes.
     */
    public List<NavigationLiveClassDataModel> items;
    public Activity activity;
    /**
     * Built once in the constructor and kept for the adapter's lifetime.
     */
    public Intent playerIntent;
    /**
     * The adapter constructor always sets this to true, so holders created after construction are
     * resized unless a caller clears the flag first.
     */
    public boolean sizeToScreen;

    /**
     * Non-static so that it can read the enclosing adapter's activity and sizeToScreen flag.
     */
    public final class FeaturedVideoViewHolder extends RecyclerView.ViewHolder {
        public MultiLayoutBinding binding;

        public FeaturedVideoViewHolder(MultiLayoutBinding multiLayoutBinding) {
            // The card view from the binding becomes the holder's itemView, the root that
            // RecyclerView attaches and recycles.
            super(multiLayoutBinding.asCardView());
            this.binding = multiLayoutBinding;
            if (FeaturedVideoAdapter2.this.sizeToScreen) {
                // Size the item relative to the screen width
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // widthPixels is the display width in physical pixels, taken from the hosting
                // activity's default display.
                FeaturedVideoAdapter2.this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                double displayWidth = (double) displayMetrics.widthPixels;
                // Example: on a 1080-pixel-wide display, 1080 / 1.45 is about 744.8, and the int
                // cast truncates it to 744, so the header takes roughly 69% of the screen width.
                int width = (int) (displayWidth / 1.45d);
                // The casts require the header view to be a LinearLayout whose parent is a
                // FrameLayout; any other layout type throws ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((LinearLayout) multiLayoutBinding.headerView).getLayoutParams();
                layoutParams.width = width;
                ((LinearLayout) multiLayoutBinding.headerView).setLayoutParams(layoutParams);
            }
        }
    }

    public FeaturedVideoAdapter2(List list, Activity activity) {
        this.items = list;
        this.activity = activity;
        this.sizeToScreen = true;
        // An Intent built with a Context and a class only uses the context to resolve the
        // component's package, so the application context is enough.
        this.playerIntent = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns FeaturedVideoViewHolder.
        FeaturedVideoViewHolder featuredVideoViewHolder = (FeaturedVideoViewHolder) viewHolder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = items.get(position);
        featuredVideoViewHolder.binding.contentView.setText(navigationLiveClassDataModel.getTitle());
        if (navigationLiveClassDataModel.getVideoId().startsWith("https://")) {
            // Strip the URL prefix to get the bare video id
            Glide.with(activity).load(AppUtils.getMaxResThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(activity).load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(o3.l_2.a).placeholder(R.drawable.app_logo).into((ImageView) featuredVideoViewHolder.binding.footerView);
        } else {
            // A plain id is passed unchanged to both URL builders. Glide shows the app logo while
            // loading and switches to the high-quality thumbnail request if the max-resolution one
            // fails.
            Glide.with(activity).load(AppUtils.getMaxResThumbnailUrl(navigationLiveClassDataModel.getVideoId())).error(Glide.with(activity).load(AppUtils.getHqThumbnailUrl(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(o3.l_2.a).placeholder(R.drawable.app_logo).into((ImageView) featuredVideoViewHolder.binding.footerView);
        }
        ((Button) featuredVideoViewHolder.binding.trailingView).setOnClickListener(new ClickDispatcher3(this, navigationLiveClassDataModel, 13));
        ((CardView) featuredVideoViewHolder.binding.bodyView).setOnClickListener(new ClickDispatcher2(featuredVideoViewHolder, 26));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fitapp_featured_video_item, viewGroup, false);
        // missingId is updated before each lookup, so if a lookup returns null, the exception
        // below names the first view that was absent.
        int missingId = R.id.card;
        CardView cardView1 = (CardView) ViewFinder.findChildViewById(view, R.id.card);
        if (cardView1 != null) {
            missingId = com.razorpay.R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, com.razorpay.R.id.content);
            if (linearLayout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    // The inflated root is itself the card, and it is passed twice into the
                    // binding below.
                    CardView cardView2 = (CardView) view;
                    missingId = R.id.main_layout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
                    if (linearLayout2 != null) {
                        missingId = R.id.name;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                        if (textView != null) {
                            missingId = R.id.play;
                            Button button = (Button) ViewFinder.findChildViewById(view, R.id.play);
                            if (button != null) {
                                // The holder and onBindViewHolder cast the binding's fields to
                                // specific widget types, so this argument order must stay in step
                                // with MultiLayoutBinding's constructor.
                                MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding(cardView2, cardView1, linearLayout, imageView, cardView2, linearLayout2, textView, button);
                                return new FeaturedVideoViewHolder(multiLayoutBinding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name, which makes the message
        // identify the exact layout id that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // The count follows the current size of the shared list; a null list throws here.
        return this.items.size();
    }
}
