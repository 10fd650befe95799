/*
 * Shows a list of GridModel items as cards in a RecyclerView, each with the item's name as text
 * and its image loaded into an image view. Each row's view holder finds the icon and text child
 * views once when it is created and fails at once if either is missing. At bind time the card gets
 * a fresh ActionClickListener5 that carries the adapter and that row's model, so a click knows
 * which item was chosen.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GridModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewFinder;
import app.util.ImageLoader;
import views.ViewUtils;

public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {
    /**
     * The caller's list is kept as given without copying, so later changes to it show up only
     * after the adapter is notified.
     */
    public final List<GridModel> items;
    public final OnGridItemClickListener listener;

    public interface OnGridItemClickListener {
        void onItemClick(int position);
    }

    public GridAdapter(OnGridItemClickListener onGridItemClickListener, List<? extends GridModel> list) {
        this.listener = onGridItemClickListener;
        this.items = (List<GridModel>) list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(GridViewHolder gridViewHolder, int position) {
        GridViewHolder gridViewHolder2 = gridViewHolder;
        // The card takes the click for the whole row, and a new listener is made on each bind so a
        // recycled card refers to its current item.
        GridModel courseModel = this.items.get(position);
        ((TextView) gridViewHolder2.binding.z).setText(courseModel.getName());
        ImageLoader.loadResource(((CardView) gridViewHolder2.binding.x).getContext(), (ImageView) gridViewHolder2.binding.y, courseModel.getImage());
        ActionClickListener5 expandableListAdapter = new ActionClickListener5(this, courseModel, 0);
        ((CardView) gridViewHolder2.binding.x).setOnClickListener(expandableListAdapter);
    }

    @Override
    public final GridViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The root is created with attachToRoot false, leaving the RecyclerView to add the row
        // itself.
        View inflate = ViewUtils.inflate(parent, R.layout.study_pass_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)");
        return new GridViewHolder(inflate);
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public final g0_2 binding;

        public GridViewHolder(View view) {
            super(view);
            // id always holds the view being looked up, so the error message names whichever of
            // the icon or text view was missing.
            int id = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageView != null) {
                id = com.razorpay.R.id.text;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                if (textView != null) {
                    // The layout's root view must be a CardView, or this cast throws
                    // ClassCastException.
                    this.binding = new g0_2((CardView) view, imageView, textView, 5);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }
}
