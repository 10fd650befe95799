package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.ui.binding.CardItemBinding;
import app.ui.listeners.ViewClickDispatcher;
import app.util.ImageLoader;

public final class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyViewHolder> {
    public final Activity activity;
    public List<StudyModel> items;

    public StudyMaterialAdapter(List<StudyModel> items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    public StudyMaterialAdapter(Activity activity, List<StudyModel> items) {
        this.activity = activity;
        this.items = items;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public StudyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_home_study_material_item, parent, false);
        return new StudyViewHolder(CardItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(StudyViewHolder holder, int position) {
        StudyModel model = items.get(position);
        CardItemBinding binding = holder.binding;
        ((TextView) binding.title).setText(model.getTitle());
        ((TextView) binding.title).setSelected(true);
        ((TextView) binding.description).setText(model.getPrice());
        ImageLoader.loadImage(activity, (ImageView) binding.thumbnail, model.getImage());
        ((CardView) binding.card).setOnClickListener(new ViewClickDispatcher(this, model, 4));
        ((Button) binding.viewButton).setOnClickListener(new ViewClickDispatcher(this, model, 4));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class StudyViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public StudyViewHolder(CardItemBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;
        }
    }
}
