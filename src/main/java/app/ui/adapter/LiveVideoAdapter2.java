/*
 * Lists upcoming live videos, one row each, showing a title, a thumbnail, a "live at" time and an
 * optional PDF button. onCreateViewHolder inflates the upcomingmycourserow layout, and
 * LiveVideoViewHolder binds it to an UpcomingBinding once, so onBindViewHolder only fills in
 * views. Rows alternate between two background colours by position, and each bind attaches new
 * listeners for the play and PDF buttons.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UpcomingBinding;
import app.ui.listeners.ClickDispatcher3;
import app.util.ImageLoader;

import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class LiveVideoAdapter2 extends RecyclerView.Adapter<LiveVideoAdapter2.LiveVideoViewHolder> {

    public Context context;
    public List<LiveVideoModel> liveVideos;


    public LiveVideoAdapter2(Context context, List<LiveVideoModel> liveVideos) {
        this.context = context;
        this.liveVideos = liveVideos;
    }

    @Override
    public LiveVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new LiveVideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LiveVideoViewHolder holder, int position) {
        LiveVideoModel liveVideo = liveVideos.get(position);
        ((TextView) holder.binding.youtubeLiveTitle).setText(liveVideo.getTitle());
        // A missing or empty thumbnail falls back to an image URL that
        // ImageLoader.getYoutubeThumbnail derives from the file link.
        if (liveVideo.getThumbnail() != null && !liveVideo.getThumbnail().isEmpty()) {
            ImageLoader.loadImage(context, holder.binding.icon, liveVideo.getThumbnail());
        } else {
            ImageLoader.loadImage(context, holder.binding.icon, ImageLoader.getYoutubeThumbnail(liveVideo.getFileLink()));
        }
        // Positions are never negative, so tag is 0 or 1: row 0 gets #FCFCFC, row 1 #F5F5F5, row 2
        // #FCFCFC again. Setting a colour in both cases overwrites whatever colour a recycled row
        // had.
        int tag = position % 2;
        if (tag != 0) {
            if (tag == 1) {
                holder.binding.contentLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
            }
        } else {
            holder.binding.contentLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        }
        // Builds the label as the live_at string, one space, then the date and time exactly as the
        // model gives them.
        holder.binding.upcomingText.setText(context.getResources().getString(R.string.live_at) + " " + liveVideo.getDateAndTime());
        ((LinearLayout) holder.binding.youtubeVideoButton).setOnClickListener(new ClickDispatcher(this, 6));

        // The PDF button shows only for a non-null, non-empty link that is not "0". INVISIBLE
        // rather than GONE keeps its space, so rows with and without a PDF stay the same shape.
        if (liveVideo.getPdfLink() != null && !"0".equals(liveVideo.getPdfLink()) && !liveVideo.getPdfLink().isEmpty()) {
            holder.binding.viewPdfButton.setVisibility(View.VISIBLE);

            holder.binding.viewPdfButton.setOnClickListener(new ClickDispatcher3(this, liveVideo, 24));
        } else {
            holder.binding.viewPdfButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override 
public int getItemCount() {
        return this.liveVideos.size();
    }

    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public UpcomingBinding binding;

        public LiveVideoViewHolder(View v) {
            super(v);
            binding = UpcomingBinding.bind(v);
        }
    }
}
