/*
 * Shows counselling offers in a RecyclerView, one card per CounsellingDataModel with a title and a
 * buy button labelled with the price. The adapter owns its items list, which starts empty and is
 * filled from outside. getItemCount and onBindViewHolder read that list by position. Each view
 * holder finds its two child views once when it is created, and binding then only sets text and a
 * click listener on them.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.CounsellingDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.BottomSheetBinding;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewFinder;

public final class CounsellingAdapter extends RecyclerView.Adapter {
    /**
     * Held for the lifetime of the adapter; the constructor throws if it is null.
     */
    public final CounsellingActivity activity;
    /**
     * Starts empty and is never replaced, so callers add to this same list. Nothing in this
     * adapter calls a notify method, so callers must notify it themselves after changing the list.
     */
    public final ArrayList<CounsellingDataModel> items;

    public CounsellingAdapter(CounsellingActivity counsellingActivity) {
        Intrinsics.checkNotNullParameter(counsellingActivity, "activity");
        this.activity = counsellingActivity;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CounsellingViewHolder holder = (CounsellingViewHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        // The button text is the rupee prefix followed by the price, so a price of 499 gives "Buy
        // for ₹ 499". The click listener is replaced on every bind, so a recycled holder never
        // keeps the previous row's model.
        CounsellingDataModel model = (CounsellingDataModel) obj;
        ((TextView) holder.binding.titleView).setText(model.getCTitle());
        ((Button) holder.binding.buyButton).setText(android.support.v4.media.c_2.g("Buy for \u20b9 ").append(model.getCPrice()).toString());
        ((Button) holder.binding.buyButton).setOnClickListener(new ViewClickDispatcher(this, model, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates counselling_data_item without attaching it to the parent, because RecyclerView
        // adds the item view itself.
        return new CounsellingViewHolder(ViewUtils.inflate(viewGroup, R.layout.counselling_data_item, viewGroup, false, "from(parent.context).inf\u2026data_item, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        public final BottomSheetBinding binding;

        public CounsellingViewHolder(View view) {
            super(view);
            // id tracks the view being looked up, so the exception below names the first missing
            // child: counselling_buy if the button is absent, otherwise counselling_title.
            int id = R.id.counselling_buy;
            Button button = (Button) ViewFinder.findChildViewById(view, R.id.counselling_buy);
            if (button != null) {
                id = R.id.counselling_title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.counselling_title);
                if (textView != null) {
                    // The root view is cast to CardView, so the layout's root must be a CardView
                    // or this line throws ClassCastException.
                    this.binding = new BottomSheetBinding((CardView) view, button, textView, 4);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
