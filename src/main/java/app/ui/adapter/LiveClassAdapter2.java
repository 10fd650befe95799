package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.ui.listeners.ListItemClickListener;
import app.util.ImageLoader;

public final class LiveClassAdapter2 extends RecyclerView.Adapter<LiveClassAdapter2.LiveViewHolder> {
    public List<NavigationLiveClassDataModel> items;
    public final Context context;
    public final Intent intent;

    public LiveClassAdapter2(List<NavigationLiveClassDataModel> items, Activity activity) {
        this.items = items;
        this.context = activity;
        this.intent = new Intent(activity, YoutubePlayerActivity.class);
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        NavigationLiveClassDataModel item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.rowLayout.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FCFCFC" : "#F5F5F5"));
        ImageLoader.loadImage(context, holder.icon, ImageLoader.getYoutubeThumbnail(item.getVideoId()));
        holder.watchButton.setText("Watch");
        holder.playImage.setVisibility(View.VISIBLE);
        holder.liveText.setVisibility(View.VISIBLE);
        holder.pdfButton.setVisibility(View.GONE);
        holder.watchButton.setOnClickListener(new ListItemClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LiveViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView titleView;
        public final TextView watchButton;
        public final ImageView playImage;
        public final TextView liveText;
        public final TextView pdfButton;
        public final LinearLayout rowLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.youtubelive_title);
            watchButton = itemView.findViewById(R.id.youtube_watch_btn);
            playImage = itemView.findViewById(R.id.youtubelive_play_image);
            liveText = itemView.findViewById(R.id.youtubeliverow_liveText);
            pdfButton = itemView.findViewById(R.id.viewpdfbutton);
            rowLayout = itemView.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
