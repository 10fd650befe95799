/*
 * Lists HLS quality choices as buttons, labelling each by its resolution. Clicks go through a
 * ViewClickDispatcher built from this adapter and the model. QualityListener is the interface that
 * reports a chosen quality, and the listener is stored as given.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.HlsQualityModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.ui.binding.SingleQualityButtonBinding;
import app.ui.listeners.ViewClickDispatcher;

import java.util.List;

public final class QualityAdapter2 extends RecyclerView.Adapter {

    public final List<HlsQualityModel> qualities;
    public final QualityListener listener;

    public QualityAdapter2(List<HlsQualityModel> qualities, QualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    /**
     * Receives the HlsQualityModel of the button that was chosen.
     */
    public interface QualityListener {
        void onQualitySelected(HlsQualityModel model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false);
        return new QualityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityViewHolder viewHolder = (QualityViewHolder) holder;

        HlsQualityModel model = qualities.get(position);

        SingleQualityButtonBinding binding = viewHolder.binding;

        // A resolution of 0 is labelled as audio: "Audio Only" when it is the only entry, "Audio"
        // otherwise. Any other value shows with a "p" suffix, so 720 becomes "720p".
        if (model.getRes() == 0 && getItemCount() == 1) {
            ((Button) binding.qualityButton).setText("Audio Only");
        } else if (model.getRes() == 0) {
            ((Button) binding.qualityButton).setText("Audio");
        } else {
            ((Button) binding.qualityButton).setText(model.getRes() + "p");
        }

        ((Button) binding.qualityButton).setOnClickListener(new ViewClickDispatcher(this, model, 18));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {

        public final SingleQualityButtonBinding binding;

        /**
         * The inflated root must itself be a Button, because it is cast and used as both the
         * binding root and the quality button.
         */
        public QualityViewHolder(View view) {
            super(view);
            binding = new SingleQualityButtonBinding((Button) view, (Button) view);
        }

    }
}
