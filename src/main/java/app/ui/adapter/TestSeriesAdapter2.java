/*
 * Shows test series as cards, each with a logo, a title and a view button. onCreateViewHolder
 * inflates the item layout and checks that its three child views exist. onBindViewHolder then
 * fills them from the TestSeriesModel at that position and attaches click handlers to the card and
 * the button.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;
import app.ui.listeners.ViewClickDispatcher;
import app.util.ImageLoader;
import views.ViewFinder;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public final class TestSeriesAdapter2 extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final List<TestSeriesModel> items;
    /**
     * TestSeriesListener declares no methods, so this field carries no callbacks of its own.
     */
    public final TestSeriesListener listener;

    public interface TestSeriesListener {
    }

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public CardItemBinding binding;

        public TestSeriesViewHolder(CardItemBinding binding) {
            super(binding.leftCard);
            this.binding = binding;
        }
    }

    public TestSeriesAdapter2(List<TestSeriesModel> items, MainActivity activity, TestSeriesListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        TestSeriesViewHolder holder = (TestSeriesViewHolder) viewHolder;
        TestSeriesModel ts = this.items.get(i10);
        ImageLoader.loadImage(this.activity, holder.binding.icon, ts.getLogo());
        holder.binding.label.setText(ts.getTitle());
        holder.binding.label.setSelected(true);
        // The card and the button get separate handlers, each built from this adapter, the model
        // and its own code (22 and 17).
        holder.binding.rightCard.setOnClickListener(new ViewClickDispatcher(this, ts, 22));
        holder.binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, ts, 17));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i10) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_home_test_series_item, parent, false);
        CardView cardView = (CardView) view;
        // Each required child is looked up in order while missingId records the one being checked,
        // so the exception names the first missing view. The title id comes from another library's
        // R class.
        int missingId = R.id.thumbnail;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.thumbnail);
        if (icon != null) {
            missingId = com.razorpay.R.id.title;
            TextView label = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
            if (label != null) {
                missingId = R.id.viewButton;
                Button actionButton = (Button) ViewFinder.findChildViewById(view, R.id.viewButton);
                if (actionButton != null) {
                    // The card root fills the first two binding slots, and the holder's itemView
                    // is that same card.
                    CardItemBinding binding = new CardItemBinding(cardView, cardView, icon, label, actionButton);
                    return new TestSeriesViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
