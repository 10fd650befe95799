/*
 * Shows featured videos as horizontal cards from a list of NavigationLiveClassDataModel items,
 * each with a thumbnail, a title, and a card and a button that both get click handlers.
 * onCreateViewHolder checks the card layout for its required children and builds the binding.
 * onBindViewHolder loads the thumbnail from the item's video id with Glide. openPlayer starts the
 * player activity for an item, passing its video id and title as extras.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PopUpBinding;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ModelClickListener;
import timber.log.Timber;
import app.util.AppUtils;
import views.ViewFinder;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class FeaturedVideoAdapter extends RecyclerView.Adapter {
    public MainActivity activity;
    public List<NavigationLiveClassDataModel> items;

    public final class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public PopUpBinding binding;

        public FeaturedViewHolder(PopUpBinding popUpBinding) {
            super(popUpBinding.getCardView());
            binding = popUpBinding;
        }
    }
    
    public FeaturedVideoAdapter(List<NavigationLiveClassDataModel> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_featured_video_item, viewGroup, false);
        CardView cardView = (CardView) inflate;
        // viewId records each lookup in turn, so the exception names the first missing child; the
        // card view is passed to the binding twice.
        int viewId = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.thumbnail);
        if (imageView != null) {
            viewId = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title);
            if (textView != null) {
                viewId = R.id.viewButton;
                Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.viewButton);
                if (button != null) {
                    return new FeaturedViewHolder(new PopUpBinding(cardView, cardView, imageView, textView, button));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderItem, int position) {
        FeaturedViewHolder featuredViewHolder = (FeaturedViewHolder) holderItem;
        NavigationLiveClassDataModel model = this.items.get(position);
        Timber.d(model.getVideoId());
        if (model.getVideoId().startsWith("https://")) {
            ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getMaxResThumbnailUrl(model.getVideoId().substring(24)))
                    .error(Glide.with(this.activity).load(AppUtils.getHqThumbnailUrl(model.getVideoId().substring(24))))
                    .diskCacheStrategy(o3.l_2.a))
                    .into((ImageView) featuredViewHolder.binding.image);
        } else {
            ((RequestBuilder) Glide.with(this.activity).load(AppUtils.getMaxResThumbnailUrl(model.getVideoId()))
                    .error(Glide.with(this.activity).load(AppUtils.getHqThumbnailUrl(model.getVideoId())))
                    .diskCacheStrategy(o3.l_2.a))
                    .into((ImageView) featuredViewHolder.binding.image);
        }
        ((TextView) featuredViewHolder.binding.title).setSelected(true);
        ((TextView) featuredViewHolder.binding.title).setText(model.getTitle());
        ((CardView) featuredViewHolder.binding.close).setOnClickListener(new ModelClickListener(this,model, 20));
        ((Button) featuredViewHolder.binding.layout).setOnClickListener(new ItemClickListener(this,model,15));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    
    /**
     * Passes the video id unchanged, so an id stored as a full URL reaches the player as that URL,
     * unlike the trimmed form used for thumbnails.
     */
    public final void openPlayer(NavigationLiveClassDataModel item) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        Timber.d(item.toString());
        intent.putExtra("videoId", item.getVideoId());
        intent.putExtra("title", item.getTitle());
        // Started from the MainActivity held by the adapter, so the player opens on top of it.
        activity.startActivity(intent);
    } 
}
