/*
 * Shows combo offers as cards, one per entry in the combo list, each built from the element_combo
 * layout. onCreateViewHolder inflates a card and ComboViewHolder finds its child views once.
 * onBindViewHolder then fills the texts, loads the image through ImageLoader with the stored
 * activity, and attaches fresh click dispatchers for the card and its button. The list and
 * activity are kept by reference and read on every bind, so the list must only change together
 * with matching adapter notifications.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ComboModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewInflater;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickDispatcher3;
import app.util.ImageLoader;

public final class ComboAdapter extends RecyclerView.Adapter {

    /**
     * Positions from RecyclerView index straight into this list, so its size and order must match
     * what the adapter last reported.
     */
    public List<ComboModel> combos;
    public Activity activity;

    /**
     * The raw List is stored in a typed field, so an element that is not a ComboModel fails with
     * ClassCastException only when its row is bound.
     */
    public ComboAdapter(Activity activity, List combos) {
        this.combos = combos;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return combos.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final View view = ViewInflater.inflate(parent, R.layout.element_combo, parent, false);
        return new ComboViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ComboViewHolder viewHolder = (ComboViewHolder) holder;
        final ComboModel combo = combos.get(position);

        viewHolder.titleText.setText(combo.getTitle());
        viewHolder.feature1Text.setText(combo.getFeature1());
        viewHolder.feature2Text.setText(combo.getFeature2());
        viewHolder.feature3Text.setText(combo.getFeature3());
        viewHolder.descriptionText.setText(combo.getDescription());
        ImageLoader.loadImage(activity, viewHolder.thumbnail, combo.getImageLink());

        // A new dispatcher is made on every bind so a recycled card acts on the combo it now
        // shows, not on the one it showed before.
        viewHolder.comboCardView.setOnClickListener(new ClickDispatcher3(this, combo, 7));

        // The price is compared as a string, so a null price throws NullPointerException here.
        // Both branches set visibility because holders are reused: a button hidden for one combo
        // would otherwise stay hidden for the next.
        if (combo.getPrice().equals("-3")) {
            viewHolder.comboButton.setVisibility(View.GONE);
        } else {
            viewHolder.comboButton.setVisibility(View.VISIBLE);
        }
        // This dispatcher is given the view holder rather than the combo.
        viewHolder.comboButton.setOnClickListener(new ClickDispatcher2(viewHolder, 22));
    }

    /**
     * Looks up each child view once when the card is created, so binding does not repeat
     * findViewById; as an inner class it keeps a reference to the adapter.
     */
    public final class ComboViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView titleText;
        public TextView feature1Text;
        public TextView feature2Text;
        public TextView feature3Text;
        public TextView descriptionText;
        public Button comboButton;
        public CardView comboCardView;


        public ComboViewHolder(@NonNull View itemView) {
            super(itemView);
            this.comboCardView = itemView.findViewById(R.id.combo_cardview);
            this.thumbnail = itemView.findViewById(R.id.thumbnail);
            this.titleText = itemView.findViewById(R.id.name);
            TextView viewComboDetailsButton = itemView.findViewById(R.id.view_details);
            this.feature1Text = itemView.findViewById(R.id.feature_1);
            this.feature2Text = itemView.findViewById(R.id.feature_2);
            this.feature3Text = itemView.findViewById(R.id.feature_3);
            this.descriptionText = itemView.findViewById(R.id.description);
            this.comboButton = itemView.findViewById(R.id.combo_button);

        }
    }
}
