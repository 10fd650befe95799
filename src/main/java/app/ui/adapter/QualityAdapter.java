/*
 * Shows the available quality options as a list of buttons, one per QualityModel, for either a
 * live video or a recorded item. The constructor used decides which of liveVideo and record is
 * set; the other stays null. Each button gets a QualityClickListener holding this adapter and the
 * row position, and QualityListener gives the host a callback for each source type.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewInflater;
import listeners.QualityClickListener;
import timber.log.Timber;

public final class QualityAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by adapter position; its size is the item count.
     */
    public List<QualityModel> qualities;
    public QualityListener listener;
    public LiveVideoModel liveVideo;
    public AllRecordModel record;

    /**
     * Sets the live video as the source, leaving record null.
     */
    public QualityAdapter(final List<QualityModel> qualities, final LiveVideoModel liveVideo,
                          final QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.liveVideo = liveVideo;
    }

    /**
     * Sets the recorded item as the source, leaving liveVideo null.
     */
    public QualityAdapter(final List<QualityModel> qualities, final AllRecordModel record,
                          final QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
        this.record = record;
    }

    @Override
    public final int getItemCount() {
        return this.qualities.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new QualityViewHolder(ViewInflater.inflate(parent, R.layout.single_quality_button, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final QualityViewHolder viewHolder = (QualityViewHolder) holder;
        // Logs each quality label through Timber as its row is bound.
        Timber.d(this.qualities.get(position).getQuality());
        viewHolder.qualityButton.setText(this.qualities.get(position).getQuality());
        // The position is captured at bind time, so inserting or removing items without a rebind
        // changes which quality the listener's index points to.
        viewHolder.qualityButton.setOnClickListener(new QualityClickListener(this, position, 4));
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        public Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            qualityButton = itemView.findViewById(R.id.qualityButton);
        }
    }

    /**
     * Has one callback for each source type, matching the two constructors.
     */
    public interface QualityListener {

        void onLiveVideoSelected(final QualityModel qualityModel, final LiveVideoModel liveVideoModel);

        void onRecordSelected(final QualityModel qualityModel, final AllRecordModel record);
    }
}
