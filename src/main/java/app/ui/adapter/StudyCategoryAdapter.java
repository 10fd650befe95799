/*
 * Shows PDF-note categories as cards, one per entry in categories, with the category name as the
 * title. The card and its button each get a click dispatcher carrying this adapter and the
 * category. openCategory opens PDFDynamicCategoryActivity and passes only the category name, under
 * the extra key "category".
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class StudyCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used as the Context for building the Intent and for starting the activity.
     */
    public MainActivity activity;
    public List<PDFNotesDynamicDataModel> categories;

    public StudyCategoryAdapter(List<PDFNotesDynamicDataModel> myDataSet, MainActivity activity) {
        this.categories = myDataSet;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.horizontal_home_study_material_item, parent, false);
        // CardItemBinding.bind resolves the child views of the freshly inflated item.
        CardItemBinding binding = CardItemBinding.bind(view);
        return new CategoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        PDFNotesDynamicDataModel currentItem = categories.get(position);

        ((TextView) viewHolder.binding.title).setText(currentItem.getCategory());
        ((TextView) viewHolder.binding.title).setSelected(true);
        ((CardView) viewHolder.binding.card).setOnClickListener(new ClickDispatcher3(this,currentItem,21));
        ((Button) viewHolder.binding.viewButton).setOnClickListener(new ItemClickListener(this,currentItem,16));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public CategoryViewHolder(CardItemBinding binding) {
            // The binding root is cast to CardView, so the item layout's root must be a CardView.
            super((CardView) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /**
     * Passes only the category's name string, not the model, under the key "category".
     */
    public final void openCategory(PDFNotesDynamicDataModel category) {
        Intent intent = new Intent(activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", category.getCategory());
        activity.startActivity(intent);
    }
}
