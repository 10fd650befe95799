/*
 * Shows note category names as rows with alternating colours, each bound through a
 * MatrixLayoutHolder whose container and titleView members are cast to a TextView and a
 * LinearLayout. A row click goes to ListItemClickListener with this adapter, the row position and
 * code 5. The adapter's public listener field holds the NotesView passed in.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.scan.MatrixLayoutHolder;
import app.ui.listeners.ListItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import compat.PermissionChecker;
import views.ViewUtils;
import app.view.NotesView;

import java.util.List;

public final class NoteCategoryAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> items;
    public final NotesView listener;

    public NoteCategoryAdapter2(List<String> items, NotesView listener) {
        // Only listener is checked for null; a null items list would fail later in getItemCount.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.listener = listener;
    }

    public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public final MatrixLayoutHolder binding;

        public NoteCategoryViewHolder(View view) {
            super(view);
            this.binding = MatrixLayoutHolder.bind(view);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View binding = ViewUtils.inflate(parent, R.layout.element_note_categorized, parent, false,"from(parent.context).inf…tegorized, parent, false)");
        return new NoteCategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder viewHolder = (NoteCategoryViewHolder) holder;
        // Binding members are cast at use: container holds the category text and titleView is the
        // coloured, clickable row; rows at positions 0, 2 and 4 get white and rows at 1, 3 and 5
        // get the grey list colour.
        MatrixLayoutHolder binding = viewHolder.binding;
        ((TextView) binding.container).setText(items.get(position));
        // Alternate row background colours
        ((LinearLayout) binding.titleView).setBackgroundColor(PermissionChecker.getColor(binding.getLayout().getContext(), position % 2 == 0 ? R.color.white : R.color.background_list_grey));

        ((LinearLayout) viewHolder.binding.titleView).setOnClickListener(new ListItemClickListener(this, position, 5));
    }
}
