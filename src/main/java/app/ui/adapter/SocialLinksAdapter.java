/*
 * Shows social link icons in a RecyclerView backed by an AsyncListDiffer, so the rows are whatever
 * list was last submitted to the differ, and the diff is computed off the main thread. The diff
 * callback comes lazily from SocialLinksAdapterFactory, but the constructor forces it at once.
 * Binding takes the icon from the model's icon value, or, when that is blank, from a drawable
 * named after the link type. Each row gets a click listener holding its model and binding.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import com.tornevo.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.SocialLinksItemBinding;
import kotlin.Lazy;
import views.ViewFinder;
import kotlin.LazyKt;

import java.util.Locale;

public final class SocialLinksAdapter extends RecyclerView.Adapter {
    public final Lazy diffCallback;
    public final AsyncListDiffer<SocialLinksModel> differ;
    /**
     * When false, each bound root is given wrap_content in both directions; when true, the
     * layout's own size is kept.
     */
    public boolean fixedSize;

    public SocialLinksAdapter(boolean fixedSize) {
        this.fixedSize = fixedSize;
        // getValue is called on the next line, so the lazy is resolved during construction.
        this.diffCallback = (Lazy) LazyKt.lazy(SocialLinksAdapterFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (SocialLinksDiffCallback) diffCallback.getValue());
    }

    @Override
    public final int getItemCount() {

        // Counts the differ's current list, not any list held by the adapter itself.
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SocialLinksViewHolder holder = (SocialLinksViewHolder) viewHolder;

        SocialLinksModel socialLinksModel = differ.getCurrentList().get(position);

        SocialLinksItemBinding socialLinksItemBinding = holder.binding;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        if (!fixedSize) {
            ((RelativeLayout) socialLinksItemBinding.root).setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
            ((RelativeLayout) holder.binding.root).requestLayout();
        }
        // In the fallback, the type is lower-cased with Locale.ROOT so the drawable name does not
        // depend on the device locale; a type of "Web" looks up ic_web. A null type would throw
        // here.
        if (AppUtils.isBlank(socialLinksModel.getIcon())) {
            Glide.with((RelativeLayout) holder.binding.root).load(AppUtils.getDrawableId(((RelativeLayout) holder.binding.root).getContext(), "ic_" + socialLinksModel.getType().toLowerCase(Locale.ROOT))).into((ImageView) holder.binding.iconView);
        } else {
            Glide.with((RelativeLayout) holder.binding.root).load(socialLinksModel.getIcon()).into((ImageView) holder.binding.iconView);
        }

        ((RelativeLayout) holder.binding.root).setOnClickListener(new ActionClickListener4(
                socialLinksModel, socialLinksItemBinding, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        return new SocialLinksViewHolder(ViewUtils.inflate(viewGroup, R.layout.social_links_item_layout, viewGroup, false, "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    public final class SocialLinksViewHolder extends RecyclerView.ViewHolder {
        public final SocialLinksItemBinding binding;

        public SocialLinksViewHolder(View view) {
            super(view);
            // The root must be a RelativeLayout, and the exception names icon_view if that child
            // is missing.
            int id = R.id.icon_view;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon_view);
            if (imageView != null) {
                this.binding = new SocialLinksItemBinding((RelativeLayout) view, imageView, 3);
                return;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
