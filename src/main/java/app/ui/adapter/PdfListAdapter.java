package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.StudyModel;

import java.util.List;

import app.ui.listeners.ActionClickListener3;

public final class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ItemViewHolder> {
    public final Context context;
    public final List<StudyModel> items;

    public PdfListAdapter(Context context, List<StudyModel> items) {
        this.context = context;
        this.items = items;
    }

    public static final class ItemBinding {
        public final View root;
        public final TextView title;
        public final Button openButton;

        public ItemBinding(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
            this.openButton = root.findViewById(R.id.open_button);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new ItemBinding(LayoutInflater.from(context).inflate(R.layout.item_pdf_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        StudyModel study = items.get(position);
        holder.binding.title.setText(study.getTitle());
        holder.binding.openButton.setOnClickListener(new ActionClickListener3(this, study, holder, 10));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
