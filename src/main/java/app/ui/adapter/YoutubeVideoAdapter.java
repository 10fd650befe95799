/*
 * Shows YouTube channel videos as rows with a medium-size thumbnail, a title and a play button,
 * each bound from the video model at that position. Taps on the play button and on the thumbnail
 * go to two different listener classes, each given this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.PositionClickListener;
import app.util.ImageLoader;

public final class YoutubeVideoAdapter extends RecyclerView.Adapter {

  public Context context;
  /**
   * Indexed directly by position during binding, so it must not change without notifying the
   * adapter.
   */
  public List<YoutubeChannelVideoItemModel> videos;

  public YoutubeVideoAdapter(final Context context, final List<YoutubeChannelVideoItemModel> videos) {
    this.context = context;
    this.videos = videos;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    YoutubeVideoViewHolder pdfViewHolder = (YoutubeVideoViewHolder) holder;


    // Requires the snippet, its thumbnail model and its medium entry all to be non-null; a null
    // anywhere in this chain throws NullPointerException during bind.
    ImageLoader.loadImage(this.context, pdfViewHolder.thumbnailView, this.videos.get(position).getYoutubeChannelVideoSnippetModel()
        .getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
    pdfViewHolder.titleView.setText(this.videos.get(position).getYoutubeChannelVideoSnippetModel().getTitle());

    this.videos.get(position).getId().getVideoId();
    // Made visible on every bind, so a recycled row always shows its play button.
    pdfViewHolder.playButton.setVisibility(View.VISIBLE);
    // Both listeners capture the position at bind time rather than looking it up at click time.
    pdfViewHolder.playButton.setOnClickListener(new PositionClickListener(this, position, 8));
    pdfViewHolder.thumbnailView.setOnClickListener(new ClickDispatcher(this, position, 9));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new YoutubeVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.youtube_video_single, parent, false));
  }



  @Override
  public int getItemCount() {
    return this.videos.size();
  }


  public final class YoutubeVideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public ImageButton playButton;
    public TextView titleView;

    /**
     * Views are looked up once per holder; an id missing from the layout leaves its field null.
     */
    public YoutubeVideoViewHolder(View view) {
      super(view);

      this.thumbnailView = (ImageView) view.findViewById(R.id.youtube_thumbnail);
      this.titleView = (TextView) view.findViewById(R.id.youtube_title);
      this.playButton = (ImageButton) view.findViewById(R.id.youtubeVideoView);
    }
  }
}
