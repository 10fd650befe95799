/*
 * Adapter for a list of eligibility entries. Each row shows the entry's title and a prepare
 * button, and rows alternate between two background colours. Clicks on the prepare button go to a
 * ClickDispatcher built with this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;

import com.tornevo.core.model.EligibilityListModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

/**
 * Adapter for the eligibility list.
 */
public final class EligibilityAdapter extends RecyclerView.Adapter {
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    public List<EligibilityListModel> items;
    public Context context;

    public EligibilityAdapter(Context context, List<EligibilityListModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, so theming follows the
        // context passed at construction.
        return new EligibilityViewHolder(LayoutInflater.from(context).inflate(R.layout.new_eligibility_response_list_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EligibilityViewHolder eHolder = (EligibilityViewHolder) holder;
        eHolder.title.setText(items.get(position).getTitle());
        // The position is captured when the row is bound, so items inserted or removed must be
        // followed by a rebind, or clicks will report stale positions.
        eHolder.prepareButton.setOnClickListener(new ClickDispatcher(this, position, 3));

        // Alternate row backgrounds
        if (position % 2 == 0) {
            // Even positions get white and odd positions get grey; for example rows 0, 1 and 2 are
            // white, grey and white.
            eHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            eHolder.layout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout layout;
        public Button prepareButton;

        /**
         * Each view is looked up by ID once here, so binding does no further lookups; a missing ID
         * leaves the field null and fails in onBindViewHolder.
         */
        public EligibilityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.listViewTitle);
            layout = itemView.findViewById(R.id.layout);
            prepareButton = itemView.findViewById(R.id.prepareNow);
        }
    }
}
