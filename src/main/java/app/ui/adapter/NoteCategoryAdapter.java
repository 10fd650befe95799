/*
 * Lists note categories, one row per category, showing its name on a background that alternates
 * between white and grey. The hosting activity doubles as the NoteCategoryView listener. Each
 * row's click is handed to ClickDispatcher3 along with that row's category.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NoteCategoryModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.view.NoteCategoryView;
import app.ui.listeners.ClickDispatcher3;
import app.scan.MatrixLayoutHolder;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public MatrixLayoutHolder binding;

        public NoteCategoryViewHolder(MatrixLayoutHolder binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    public Activity activity;
    public NoteCategoryView categoryListener;
    public List<NoteCategoryModel> categories;

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> categories) {
        this.categories = categories;
        this.activity = activity;
        // The activity must implement NoteCategoryView, or this cast throws ClassCastException
        // during construction.
        this.categoryListener = (NoteCategoryView) activity;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteCategoryViewHolder holder = (NoteCategoryViewHolder) viewHolder;
        NoteCategoryModel myNoteCategory = this.categories.get(position);
        ((TextView) holder.binding.container).setText(myNoteCategory.getCategory());
        ((LinearLayout) holder.binding.titleView).setOnClickListener(new ClickDispatcher3(this, myNoteCategory, 29));
        ((LinearLayout) holder.binding.titleView).setBackgroundColor(this.activity.getResources().getColor(position % 2 == 0 ? R.color.white : R.color.background_list_grey));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        return new NoteCategoryViewHolder(MatrixLayoutHolder.bind(LayoutInflater.from(this.activity).inflate(R.layout.element_note_categorized, viewGroup, false)));
    }
}
