/*
 * Displays a list of strings, each trimmed, in a tag-style card row. The list is held by an
 * AsyncListDiffer, which computes changes against the previous list on a background thread. The
 * adapter keeps no list of its own: the item count and binding both read the differ's current
 * list.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import kotlin.Lazy;
import app.dispatch.TagBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.text.StringUtils2;
import views.ViewUtils;
import views.ViewFinder;

public final class FolderExamNameAdapter extends RecyclerView.Adapter {
    /**
     * Resolved immediately by the next field's initializer, because field initializers run in
     * declaration order.
     */
    public final Lazy differConfigLazy = (Lazy) LazyKt.lazy(FolderAdapterFactory.INSTANCE);
    /**
     * Built with this adapter, so the differ reports computed changes back as item-level
     * notifications.
     */
    public final AsyncListDiffer<String> differ = new AsyncListDiffer<>(this,  (StringDiffCallback) this.differConfigLazy.getValue());

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final TagBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            // Only the tag text view is required. If the layout lacks it, the constructor throws
            // with that id's resource name.
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tag);
            if (textView != null) {
                this.binding = new TagBinding((CardView) view, textView, 2);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tag)));
        }
    }


    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) ((FolderViewHolder) holder).binding.labelView;
        Object obj = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "differ.currentList[position]");
        
        // Leading and trailing whitespace is removed only for display; the string in the list is
        // left as it is.
        textView.setText(StringUtils2.trim((String) obj).toString());
       
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        
        return new FolderViewHolder(ViewUtils.inflate(viewGroup, R.layout.folder_course_exam_name_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }
}
