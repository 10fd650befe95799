/*
 * Shows quick links as cards with a title, an image and a button. The item list starts empty and
 * is replaced or filled through the public items field. Callers that change it must notify the
 * adapter themselves for rows to update. Each bind attaches two click handlers to different parts
 * of the card, each given the adapter and the link model. View holders look up each required child
 * and throw an exception naming the first one missing.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuickLinkDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewInflater;
import app.util.AppUtils;
import app.util.ImageLoader;
import timber.log.Timber;
import views.ViewFinder;
import app.ui.binding.TabbedLayoutBinding;

import java.util.ArrayList;

public final class QuickLinkAdapter
extends RecyclerView.Adapter {
    public QuickLinkListener listener;
    public ArrayList<QuickLinkDataModel> items;

    public QuickLinkAdapter(QuickLinkListener quickLinkListener) {
        this.listener = quickLinkListener;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Reads the size only after AppUtils.isListEmpty; a list it reports as empty gives 0 rows.
        return AppUtils.isListEmpty(this.items) ? 0 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickLinkViewHolder quickLinkViewHolder = (QuickLinkViewHolder) holder;
        QuickLinkDataModel model = this.items.get(position);
        Timber.d("");
        quickLinkViewHolder.binding.title.setText(model.getTitle());
        TabbedLayoutBinding binding = quickLinkViewHolder.binding;
        // The image is loaded into the content ImageView using the card root; after that, the
        // footer card and the extra button each get their own click listener.
        ImageLoader.loadImageWithView((CardView) binding.root, (ImageView) binding.content, model.getImage());
        ((CardView) quickLinkViewHolder.binding.footer).setOnClickListener(new ActionClickListener4(this, model, 6));
        ((Button) quickLinkViewHolder.binding.extra).setOnClickListener(new ActionClickListener3(this, model, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.quick_link_item, viewGroup, false);
        // missingId is set before each lookup so the exception names the first child not found.
        // The inflated root must be a CardView.
        int missingId = R.id.home_layout;
        RelativeLayout homeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.home_layout);
        if (homeLayout != null) {
            missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                CardView card = (CardView) view;
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    missingId = R.id.view;
                    Button button = (Button) ViewFinder.findChildViewById(view, R.id.view);
                    if (button != null) {
                        // The card is passed twice, as the binding root and again in a later slot.
                        TabbedLayoutBinding binding = new TabbedLayoutBinding(card, homeLayout, image, card, title, button, 4);
                        return new QuickLinkViewHolder(binding);
                    }
                }
            }
        }
        String text = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(text);
    }

    public interface QuickLinkListener {
    }

    public static final class QuickLinkViewHolder
    extends RecyclerView.ViewHolder {
        public TabbedLayoutBinding binding;

        public QuickLinkViewHolder(TabbedLayoutBinding tabbedLayoutBinding) {
            // The holder's itemView is the binding root, cast back to CardView.
            super((CardView) tabbedLayoutBinding.root);
            this.binding = tabbedLayoutBinding;
        }

    }

}
