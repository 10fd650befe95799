/*
 * Shows discount offers as cards in a RecyclerView, one row per entry of the list given at
 * construction. The adapter keeps a reference to that list rather than copying it, so the item
 * count and bound rows follow the caller's list. Each bind fills the discount text, coupon code
 * and formatted expiry line, then hands clicks on the row's inner layout to ViewClickDispatcher
 * with this adapter, the offer and code 12. The view holder resolves four required child views
 * once, when it is created, and fails immediately if any is absent.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutHolder;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.view.OfferListener;

import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

import java.util.List;

public final class OfferAdapter extends RecyclerView.Adapter {
    /**
     * Kept on the adapter so the click dispatcher, which receives this adapter, can reach it.
     */
    public final OfferListener listener;
    public final List<FeaturedDiscountDataModel> offers;

    public OfferAdapter(OfferListener listener, List<FeaturedDiscountDataModel> adapterList) {
        this.listener = listener;
        this.offers = adapterList;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
        FeaturedDiscountDataModel featuredDiscountDataModel = this.offers.get(i);
        // The discount line uses the flat price when the percentage is blank or "0", and the
        // percentage otherwise: percent "20" gives "Flat 20% off", while percent "0" with flat
        // price "100" gives "₹ 100 off". The expiry date passes through AppUtils.formatDisplayDate
        // before "Expires on : " is prepended.
        LayoutHolder layoutHolder = offerViewHolder.binding;
        ((TextView) layoutHolder.section2).setText(AppUtils.isBlank(featuredDiscountDataModel.getPercentOff()) || "0".equals(featuredDiscountDataModel.getPercentOff()) ? new StringBuilder("₹ ").append(featuredDiscountDataModel.getFlatPrice()).append(" off").toString() : new StringBuilder("Flat ").append(featuredDiscountDataModel.getPercentOff()).append("% off").toString());
        ((TextView) layoutHolder.section3).setText(featuredDiscountDataModel.getCouponCode());
        ((TextView) layoutHolder.section1).setText(new StringBuilder("Expires on : ").append(AppUtils.formatDisplayDate(featuredDiscountDataModel.getExpiryDate())).toString());
        ((RelativeLayout) layoutHolder.videoPlain).setOnClickListener(new ViewClickDispatcher(this, featuredDiscountDataModel, 12));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, which RecyclerView requires
        // because it attaches rows itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offer_item_layout, viewGroup, false);
        return new OfferViewHolder(itemView);
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final LayoutHolder binding;

        /**
         * The id variable tracks whichever view is being looked up, so the exception names the
         * first missing one: if coupon is found but ends_on is not, the message carries the
         * resource name of ends_on.
         */
        public OfferViewHolder(View view) {
            super(view);
            int i = R.id.coupon;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.coupon);
            if (textView != null) {
                i = R.id.ends_on;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.ends_on);
                if (textView2 != null) {
                    i = R.id.layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout);
                    if (relativeLayout != null) {
                        i = R.id.offer_type;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.offer_type);
                        if (textView3 != null) {
                            // The card root and the four found views go into the binding in this
                            // order: coupon, ends_on, the layout, offer_type.
                            this.binding = new LayoutHolder((CardView) view, textView, textView2, relativeLayout, textView3, 6);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
