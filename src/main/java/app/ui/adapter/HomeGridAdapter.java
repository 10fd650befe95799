/*
 * Binds a list of grid entries to card tiles, each showing a name, an image with per-item
 * horizontal padding and a per-item background drawable. Taps on a tile are handed to a
 * GridClickDispatcher together with the adapter and the tile's position. Each holder checks for
 * its required child views in its own constructor and fails at once if one is missing. The public
 * listener field is the callback type for item clicks and is assigned from outside this class.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContainerBinding2;
import views.ViewInflater;
import app.ui.listeners.GridClickDispatcher;
import views.ViewFinder;
import app.util.ImageLoader;

import com.tornevo.core.model.GridModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Nothing in this class assigns it, so it stays null until a caller sets it.
     */
    public OnGridItemClickListener listener;
    public final Context context;
    public final List<GridModel> items;

    /**
     * Static nested class, so it depends only on the view passed in, not on adapter state.
     */
    public static final class HomeGridViewHolder extends RecyclerView.ViewHolder {
        public final ContainerBinding2 binding;

        public HomeGridViewHolder(View view) {
            super(view);
            // missingId records the id currently being looked up, so the exception reports the
            // first view that is missing.
            int missingId = R.id.home_layout;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The root card is passed twice, once as the binding root and once as the
                        // view that onBindViewHolder styles and makes clickable.
                        binding = new ContainerBinding2(cardView, layout, imageView, cardView, titleView);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public interface OnGridItemClickListener {
        /**
         * Receives the tapped item's position plus a second int whose meaning is set by the caller
         * that invokes it.
         */
        void onItemClick(int position, int value);
    }

    public HomeGridAdapter(Context context, List<GridModel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof check makes binding a no-op for any other holder type; onCreateViewHolder
        // only creates HomeGridViewHolder.
        if (viewHolder instanceof HomeGridViewHolder) {
            HomeGridViewHolder homeGridViewHolder = (HomeGridViewHolder) viewHolder;
            ((TextView) homeGridViewHolder.binding.contentView).setText(this.items.get(position).getName());
            // Each call reads items.get(position) again, so the list must not change while a bind
            // is in progress.
            ImageLoader.loadResource(this.context, (ImageView) homeGridViewHolder.binding.secondaryView, this.items.get(position).getImage());
            ((CardView) homeGridViewHolder.binding.extraView).setBackground(this.context.getResources().getDrawable(this.items.get(position).getBackgroundColor()));
            ((ImageView) homeGridViewHolder.binding.secondaryView).setPadding(this.items.get(position).getPadding(), 0, this.items.get(position).getPadding(), 0);
            ((CardView) homeGridViewHolder.binding.extraView).setOnClickListener(new GridClickDispatcher(this, position, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the tile layout against the parent without attaching it, which leaves attaching
        // to RecyclerView.
        return new HomeGridViewHolder(ViewInflater.inflate(viewGroup, R.layout.element_home_grid, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
