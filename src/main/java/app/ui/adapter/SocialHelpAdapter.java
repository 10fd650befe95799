/*
 * Shows social help entries, each a card with an icon and its type in title case, in a list backed
 * by an AsyncListDiffer. The differ compares each submitted list against the previous one using a
 * diff callback and sends the resulting inserts, moves and changes to this adapter. Count and
 * binding read only the differ's current list, so data must be handed to the differ. Clicks go to
 * a shared listener class given the model, the binding and this adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MultiActionClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.SocialHelpModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import kotlin.LazyKt;
import views.ViewFinder;

public final class SocialHelpAdapter extends RecyclerView.Adapter {
    /**
     * The lazy builds the diff callback through the factory on its first getValue, which happens
     * in the next initializer.
     */
    public final Lazy callbackLazy = (Lazy) LazyKt.lazy(SocialHelpCallbackFactory.INSTANCE);
    /**
     * Must be declared after callbackLazy, since field initializers run in order and this one
     * reads it.
     */
    public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this, (SocialHelpDiffCallback) callbackLazy.getValue());

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SocialHelpHolder(ViewUtils.inflate(viewGroup, R.layout.social_help_item_layout, viewGroup, false, "from(parent.context)\n   …em_layout, parent, false)"));
    }

    public final class SocialHelpHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.i_2 binding;

        public SocialHelpHolder(View view) {
            super(view);
            // i always holds the id being looked up, so the exception names whichever view is
            // missing first.
            int i = com.razorpay.R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (imageView != null) {
                i = com.razorpay.R.id.text;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.text);
                if (textView != null) {
                    this.binding = new androidx.navigation.i_2((CardView) view, imageView, textView, 9);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public final int getItemCount() {
        // Empty until a list has been submitted to the differ.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SocialHelpHolder socialHelpHolder = (SocialHelpHolder) viewHolder;
        SocialHelpModel model = this.differ.getCurrentList().get(i);
        androidx.navigation.i_2 binding = socialHelpHolder.binding;

        // The icon is loaded with no placeholder. The type is turned into a string and then
        // title-cased, so a null type throws here.
        Glide.with(((CardView) binding.x).getContext()).load(model.getIcon()).into((ImageView) binding.y);
        ((TextView) binding.z).setText(AppUtils.toTitleCase(model.getType().toString()));
        ((CardView) binding.x).setOnClickListener(new MultiActionClickListener(model, binding, this, 15));
    }
}
