/*
 * Lists a live video's available stream qualities as buttons, each labelled with its quality text.
 * A click is handled by an ItemClickListener2 given this adapter and the row position.
 * QualityListener is the callback type that receives the chosen stream together with the video.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewInflater;
import app.ui.listeners.ItemClickListener2;

import java.util.List;

public final class QualityButtonAdapter
extends RecyclerView.Adapter {
    /**
     * Row count and button labels come straight from this list, which is kept as passed in, not
     * copied.
     */
    public List<LiveStreamModel> items;
    public QualityListener listener;
    public LiveVideoModel video;

    public QualityButtonAdapter(List<LiveStreamModel> items, LiveVideoModel video, QualityListener listener) {
        this.items = items;
        this.listener = listener;
        this.video = video;
    }

    @Override
    public final int getItemCount() {
        // A null list throws NullPointerException here.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
        qualityViewHolder.qualityButton.setText(this.items.get(position).getQuality());
        qualityViewHolder.qualityButton.setOnClickListener(new ItemClickListener2(this, position, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QualityViewHolder(ViewInflater.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false));
    }

    public interface QualityListener {
        void onQualitySelected(LiveStreamModel stream, LiveVideoModel video);
    }

    public final class QualityViewHolder
    extends RecyclerView.ViewHolder {
        public Button qualityButton;

        public QualityViewHolder(View view) {
            super(view);
            // findViewById returns null if the inflated layout has no qualityButton child, and
            // binding would then throw NullPointerException.
            this.qualityButton = (Button) view.findViewById(R.id.qualityButton);
        }
    }

}
