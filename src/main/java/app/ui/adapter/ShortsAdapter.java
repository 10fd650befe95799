/*
 * Binds a list of short videos. Each row shows an optional thumbnail loaded with Glide and plays
 * the item's video in a VideoView. Rows come from the public items list, which callers fill, since
 * nothing in the adapter adds to it.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoNetworkBinding;
import app.util.AppUtils;
import views.ViewUtils;
import views.ViewFinder;
import com.tornevo.core.model.ShortsDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

public final class ShortsAdapter extends RecyclerView.Adapter {
    public final ArrayList<ShortsDataModel> items = new ArrayList<>();

    public final class ShortsViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final NoNetworkBinding binding;

        public ShortsViewHolder(View view) {
            super(view);
            // Looks up loading, thumbnail and video_view in that order. missingId tracks the view
            // being looked up, so the exception names the first one absent from the layout.
            int missingId = R.id.loading;
            ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(view, R.id.loading);
            if (loading != null) {
                missingId = R.id.thumbnail;
                ImageView thumbnail = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
                if (thumbnail != null) {
                    missingId = R.id.video_view;
                    VideoView videoView = (VideoView) ViewFinder.findChildViewById(view, R.id.video_view);
                    if (videoView != null) {
                        binding = new NoNetworkBinding((RelativeLayout) view, loading, thumbnail, videoView, 5);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        ShortsViewHolder holder = (ShortsViewHolder) viewHolder;
        ShortsDataModel data = this.items.get(i10);
        NoNetworkBinding binding = holder.binding;
        // A blank image URL hides the thumbnail, and a non-blank one makes it visible again. This
        // matters because RecyclerView reuses rows.
        if (AppUtils.isBlank(data.getImageUrl())) {
            ((ImageView) binding.thumbnail).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.thumbnail).setVisibility(View.VISIBLE);
            Glide.with((RelativeLayout) binding.root).load(data.getImageUrl()).into((ImageView) binding.thumbnail);
        }
        // A blank video URL only shows a toast and leaves the VideoView as it was. Otherwise the
        // spinner is shown, the path is set, and prepared and completion listeners are attached;
        // the prepared listener holds this row's binding.
        if (AppUtils.isBlank(data.getVideoUrl())) {
            Toast.makeText(((RelativeLayout) binding.root).getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
        } else {
            ((ProgressBar) binding.loading).setVisibility(View.VISIBLE);
            ((VideoView) binding.videoView).setVideoPath(data.getVideoUrl());
            ((VideoView) binding.videoView).setOnPreparedListener(new VideoPreparedListener(binding));
            ((VideoView) binding.videoView).setOnCompletionListener(VideoCompletionListener.INSTANCE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        // Inflates shorts_item_layout against the parent without attaching it, as RecyclerView
        // requires.
        return new ShortsViewHolder(ViewUtils.inflate(parent, R.layout.shorts_item_layout, parent, false,
                "from(parent.context).inf\u2026em_layout, parent, false)"));
    }
}
