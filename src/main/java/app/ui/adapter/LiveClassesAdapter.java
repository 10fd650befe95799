/*
 * Shows live classes either as list rows or, when featured is true, as featured cards. Each item
 * gets a thumbnail, a title, an optional date line, a live badge and a watch button. The featured
 * flag chooses the layout in onCreateViewHolder and the styling in onBindViewHolder, so it must be
 * set before any holder is created and left unchanged afterward. Every visibility and listener is
 * set again on each bind, because recycled holders keep their earlier state.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import app.res.DrawableResources;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassesAdapter extends RecyclerView.Adapter {
    public List<NavigationLiveClassDataModel> items;
    public FragmentActivity host;
    /**
     * The constructor sets this to false; a caller that wants the featured layout sets it directly
     * before the list is shown.
     */
    public boolean featured;
    /**
     * Stays null when the adapter is built with a null activity.
     */
    public Intent playerIntent;

    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView;
        public TextView examView;
        public Button watchButton;
        public GifImageView liveTag;
        public LinearLayout rowLayout;

        /**
         * Both layouts chosen in onCreateViewHolder must contain all six ids, because
         * onBindViewHolder uses every field without null checks.
         */
        public LiveClassViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.video_layout_thumbnail);
            this.titleView = (TextView) view.findViewById(R.id.video_layout_title);
            this.liveTag = (GifImageView) view.findViewById(R.id.livetag);
            this.examView = (TextView) view.findViewById(R.id.video_layout_exam_name);
            this.watchButton = (Button) view.findViewById(R.id.video_layout_button_watch);
            this.rowLayout = (LinearLayout) view.findViewById(R.id.video_layout_linear_layout);
        }
    }

    public LiveClassesAdapter(List list, FragmentActivity activity) {
        this.items = list;
        this.host = activity;
        this.featured = false;
        // With a null activity, host is left null and no intent is built.
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            this.playerIntent = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveClassViewHolder liveClassViewHolder = (LiveClassViewHolder) viewHolder;
        NavigationLiveClassDataModel navigationLiveClassDataModel = items.get(position);
        // Logs the whole item at debug level on every bind.
        Timber.d(navigationLiveClassDataModel.toString());
        liveClassViewHolder.titleView.setText(navigationLiveClassDataModel.getTitle());
        String videoId = navigationLiveClassDataModel.getVideoId();
        // For URL-form ids, the same fixed 24-character strip is used as in the featured adapter.
        // Such an id shorter than 24 characters throws.
        if (videoId.startsWith("https://")) {
            // Strip the URL prefix to get the bare video id
            Glide.with(host).load(AppUtils.getMaxResThumbnailUrl(videoId.substring(24))).error(Glide.with(host).load(AppUtils.getHqThumbnailUrl(videoId.substring(24)))).diskCacheStrategy(o3.l_2.a).placeholder(R.drawable.app_logo).into(liveClassViewHolder.thumbnail);
        } else {
            // Keep only the first 11 characters of the id
            String substring = videoId.length() > 11 ? videoId.substring(0, 11) : videoId;
            // Example: a 15-character id such as "abcdefghijkXYZW" becomes "abcdefghijk". An id of
            // 11 characters or fewer is used as is.
            Glide.with(host).load(AppUtils.getMaxResThumbnailUrl(substring)).error(Glide.with(host).load(AppUtils.getHqThumbnailUrl(substring))).diskCacheStrategy(o3.l_2.a).placeholder(R.drawable.app_logo).into(liveClassViewHolder.thumbnail);
        }
        // GONE removes the date line from layout, so the row shrinks when no date is present.
        if (AppUtils.isBlank(navigationLiveClassDataModel.getDateAndTime())) {
            liveClassViewHolder.examView.setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled holder may still be hidden from a
            // previous item.
            liveClassViewHolder.examView.setVisibility(View.VISIBLE);
            liveClassViewHolder.examView.setText(navigationLiveClassDataModel.getDateAndTime());
        }
        if (!this.featured) {
            // Alternates row colours: position 0 is white, position 1 grey, position 2 white, and
            // so on. Featured cards keep their layout's own background.
            if (position % 2 == 0) {
                liveClassViewHolder.rowLayout.setBackgroundColor(host.getResources().getColor(R.color.white));
            } else {
                liveClassViewHolder.rowLayout.setBackgroundColor(host.getResources().getColor(R.color.background_list_grey));
            }
        }
        // Only the exact string "1" shows the badge. A null status throws here, because equals is
        // called on the status.
        if (navigationLiveClassDataModel.getLiveStatus().equals("1")) {
            liveClassViewHolder.liveTag.setVisibility(View.VISIBLE);
        } else {
            liveClassViewHolder.liveTag.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled row never fires for the item it
        // showed before.
        liveClassViewHolder.watchButton.setOnClickListener(new ViewClickDispatcher(this, navigationLiveClassDataModel, 24));
        // The row dispatcher receives the holder rather than the item.
        liveClassViewHolder.rowLayout.setOnClickListener(new ClickDispatcher(liveClassViewHolder, 7));
        Drawable playIcon = DrawableResources.getDrawable(this.host, R.drawable.ic_play_icon);
        // The relative start slot puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones.
        if (!this.featured) {
            liveClassViewHolder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(playIcon, null, null, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The layout is picked from featured at creation time, so holders made before a change to
        // the flag keep the old layout.
        LiveClassViewHolder liveClassViewHolder1 = new LiveClassViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.featured ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, viewGroup, false));
        return liveClassViewHolder1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
