/*
 * Shows offline centres as cards in a RecyclerView, each with the centre name. onCreateViewHolder
 * inflates offline_center_item, checks that its logo, card and name views exist and wraps them in
 * a NoNetworkBinding. onBindViewHolder then fills the name and attaches a click listener for that
 * centre.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.binding.NoNetworkBinding;
import views.ViewFinder;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Held by reference, not copied, so the count and each bind read whatever the caller's list
     * holds at that moment.
     */
    public List<OfflineCenterModel> offlineCenters;

    public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
        public NoNetworkBinding binding;

        public OfflineCenterViewHolder(NoNetworkBinding noNetworkBinding) {
            super(noNetworkBinding.getRoot());
            this.binding = noNetworkBinding;
        }
    }

    public OfflineCenterAdapter(Activity activity2, List<OfflineCenterModel> list) {
        offlineCenters = list;
        activity = activity2;
    }

    @Override
    public final int getItemCount() {
        return offlineCenters.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each bind builds a new click listener from this adapter, the centre and a fixed integer,
        // so a recycled card acts on the centre it now shows.
        OfflineCenterModel offlineCenterModel = (OfflineCenterModel) offlineCenters.get(i);
        ((TextView) ((OfflineCenterViewHolder) holder).binding.offlineCenterName).setText(offlineCenterModel.getOfflineCenter());
        ((CardView) ((OfflineCenterViewHolder) holder).binding.offlineCenterCard).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, offlineCenterModel, 26));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.offline_center_item, viewGroup, false);
        // id is set to each view before it is looked up, so the exception below names the first
        // one missing, e.g. offlineCenterName when only that view is absent.
        int id = R.id.logo;
        ImageView logo = (ImageView) ViewFinder.findChildViewById(view, R.id.logo);
        if (logo != null) {
            id = R.id.offlineCenterCard;
            CardView offlineCenterCard = (CardView) ViewFinder.findChildViewById(view, R.id.offlineCenterCard);
            if (offlineCenterCard != null) {
                id = R.id.offlineCenterName;
                TextView offlineCenterName = (TextView) ViewFinder.findChildViewById(view, R.id.offlineCenterName);
                if (offlineCenterName != null) {
                    // The layout root must be a LinearLayout or this cast throws
                    // ClassCastException.
                    LinearLayout layout = (LinearLayout) view;
                    NoNetworkBinding binding = new NoNetworkBinding(layout, logo, offlineCenterCard, offlineCenterName, 4);
                    return new OfflineCenterViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
