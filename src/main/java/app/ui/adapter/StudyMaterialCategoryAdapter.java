/*
 * Shows study-material categories as horizontal cards, each with a category title and a View
 * button. Both the card and the button get click listeners that hold this adapter and the row's
 * data. openCategory starts PDFDynamicCategoryActivity and passes only the category name, under
 * the extra "category", to the started screen.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import app.ui.binding.CardItemBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class StudyMaterialCategoryAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<StudyMaterialUniqueCategoryData> categories;

    /**
     * The list is kept as given, not copied, and is read on every bind and count.
     */
    public StudyMaterialCategoryAdapter(List<StudyMaterialUniqueCategoryData> list, MainActivity mainActivity) {
        super();
        this.categories = list;
        this.activity = mainActivity;
    }

    public final class CategoryCardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public CategoryCardViewHolder(View view) {
            super(view);
            this.binding = CardItemBinding.bind(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i5) {
        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        View inflate = ViewUtils.inflate(viewGroup, R.layout.horizontal_home_study_material_item, viewGroup, false, "from(parent.context)\n   …rial_item, parent, false)");
        return new CategoryCardViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryCardViewHolder vh = (CategoryCardViewHolder) holder;
        StudyMaterialUniqueCategoryData data = this.categories.get(position);

        TextView title = (TextView) vh.binding.title;
        title.setText(data.getCategory());
        // Marquee scrolling, if the layout enables it on this TextView, only runs while the view
        // is selected, so long names need this call to scroll.
        title.setSelected(true);

        CardView card = (CardView) vh.binding.card;
        // The card and the View button get separate listener objects, with codes 4 and 6, each
        // holding this adapter and the row's data.
        card.setOnClickListener(new ActionClickListener3(this, data, 4));

        Button button = (Button) vh.binding.viewButton;
        button.setOnClickListener(new ActionClickListener2(this, data, 6));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Only the category string is sent, so the started activity must look up anything else about
     * the category by that name.
     */
    public final void openCategory(StudyMaterialUniqueCategoryData data) {
        Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        intent.putExtra("category", data.getCategory());
        this.activity.startActivity(intent);
    }
}
