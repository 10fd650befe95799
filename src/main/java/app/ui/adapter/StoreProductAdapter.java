/*
 * Lists store products in a RecyclerView and uses a null entry in the list as a loading
 * placeholder row. getItemViewType maps null to type 1 and real items to type 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills product rows and wires
 * four click targets to listener objects, each given this adapter, the position and an action
 * code. The product holder is an inner class, so it can read the adapter's context and hide the
 * share control on three screens.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import views.ViewInflater;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.ItemClickListener2;
import app.ui.listeners.ListItemClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.MessageView;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ProductDataItem> products;
    public Context context;
    /**
     * Optional. The first constructor sets it to null, and the context-only constructor leaves it
     * at its default of null.
     */
    public MessageView listener;

    public StoreProductAdapter(List<ProductDataItem> products, Context context) {
        this.products = products;
        this.context = context;
        this.listener = null;
    }

    public StoreProductAdapter(List<ProductDataItem> products, Context context, MessageView listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Starts with an empty list. products is final, so items must be added to this list rather
     * than replacing it.
     */
    public StoreProductAdapter(Context context) {
        this.context = context;
        products = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0, including 1, gets the loading layout.
        if (viewType == 0) {
            return new ProductViewHolder(ViewInflater.inflate(parent, R.layout.element_store_product, parent, false));
        }
        // Default case: LoadingViewHolder
        return new LoadingViewHolder(ViewInflater.inflate(parent, R.layout.item_loading, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below is valid only because every non-1 type is created as a ProductViewHolder.
        if (getItemViewType(position) != 1) { // Only bind if not a loading view
            ProductViewHolder productVH = (ProductViewHolder) holder;
            productVH.title.setText(products.get(position).getTitle());

            String image = products.get(position).getImage();
            ImageLoader.loadImage(context, productVH.image, image);

            // The demo button is visible only when the item has a non-blank demo PDF link.
            productVH.demoButton.setVisibility(AppUtils.isBlank(products.get(position).getDemoPdf()) ? View.GONE : View.VISIBLE);
            // Each listener captures the position at bind time. If items move without a rebind,
            // clicks act on the old index.
            productVH.demoButton.setOnClickListener(new ClickDispatcher(this, position, 5));

            productVH.buyButton.setOnClickListener(new ListItemClickListener(this, position, 6));
            productVH.cardLayout.setOnClickListener(new ItemClickListener2(this, position, 5));
            productVH.shareLayout.setOnClickListener(new ItemActionListener(this, position, 6));
        }
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null item is the loading placeholder
        if (products.get(position) == null) {
            return 1;
        }
        return 0;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public Button buyButton;
        public CardView cardLayout;
        public Button demoButton;
        public ImageView image;
        public TextView title;
        public LinearLayout shareLayout;

        /**
         * Runs once per created holder, so share visibility is decided at creation, not on each
         * bind.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.cardLayout);
            image = itemView.findViewById(com.razorpay.R.id.image);
            title = itemView.findViewById(com.razorpay.R.id.title);
            buyButton = itemView.findViewById(R.id.buyButton);
            demoButton = itemView.findViewById(R.id.demo);
            // Share is hidden when the context is a StudyMaterialActivity, TeachersActivity or
            // HomeStoreActivity. In any other context it keeps the layout's own visibility.
            shareLayout = itemView.findViewById(R.id.share_layout);
            // Accesses the enclosing class's context field
            if (context instanceof StudyMaterialActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof TeachersActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Loading View Holders
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the loading row. onBindViewHolder binds nothing to it.
         */
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

}
