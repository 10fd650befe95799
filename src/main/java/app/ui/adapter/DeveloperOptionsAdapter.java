/*
 * Shows developer option entries as numbered text rows, pairing each label with the number at the
 * same index in a second list. The holder wraps its card and title text in a binding and throws if
 * the layout lacks the title. The item count comes only from the numbers list, so the labels list
 * must be at least as long.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeveloperOptionBinding;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import views.ViewFinder;

import java.util.List;

public final class DeveloperOptionsAdapter extends RecyclerView.Adapter {
    public final List<Integer> numbers;
    public final List<String> labels;

    public final class DeveloperOptionHolder extends RecyclerView.ViewHolder {
        public final DeveloperOptionBinding binding;

        public DeveloperOptionHolder(View view) {
            super(view);
            // The id is kept in a variable so the exception below can name the view that was not
            // found.
            int i = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
            if (textView != null) {
                this.binding = new DeveloperOptionBinding((CardView) view, textView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
        }
    }

    public DeveloperOptionsAdapter(List<Integer> list, List<String> list2) {
        this.numbers = list;
        this.labels = list2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching, because the RecyclerView adds the row to itself.
        View inflate = ViewUtils.inflate(viewGroup, R.layout.developer_option_layout, viewGroup, false, "from(parent.context).inf…on_layout, parent, false)");

        return new DeveloperOptionHolder(inflate);
    }

    /**
     * Builds the text from a one-based position, the label and the number: index 0 with label
     * "Cache" and number 12 shows "1. Cache - 12".
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((TextView) ((DeveloperOptionHolder) viewHolder).binding.titleText).setText((i + 1) + ". " + this.labels.get(i) + " - " + ((Number) this.numbers.get(i)).intValue());
    }

    @Override
    public final int getItemCount() {
        // Counting by numbers means a shorter labels list makes binding throw
        // IndexOutOfBoundsException at the first missing index.
        return this.numbers.size();
    }
}
