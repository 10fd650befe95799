/*
 * Shows course categories in a RecyclerView, one card per item with a logo, an optional animated
 * badge and the category name. Each row is inflated from a layout and wrapped in a holder that
 * looks up its four views once. Binding reads the item at that position and loads its logo through
 * Glide, circle-cropped or plain depending on app config. It then attaches a click handler built
 * from this adapter and the item. The list is kept by reference, so the count always follows
 * whatever the caller's list holds at that moment.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class CourseCategoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Looks up the card, text and two image views once per row so binding does not search the tree
     * again; a layout without one of these ids leaves that field null.
     */
    public static final class CourseCategoryHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView logo;
        public ImageView newBatchBadge;
        public TextView topicText;

        public CourseCategoryHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.topicrowcard);
            this.topicText = (TextView) view.findViewById(R.id.textviewtopic);
            this.logo = (ImageView) view.findViewById(R.id.logo);
            this.newBatchBadge = (ImageView) view.findViewById(R.id.new_batch);
        }
    }

    public Context context;
    public List<CourseCategoryItem> categories;
    public CourseCategoryListener listener;

    public CourseCategoryAdapter2(Context context, List<CourseCategoryItem> list, CourseCategoryListener listener) {
        this.context = context;
        this.categories = list;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, viewGroup, false);

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans the list's width and is
        // only as tall as its content, replacing whatever params the inflate call produced.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new CourseCategoryHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CourseCategoryHolder courseCategoryHolder = (CourseCategoryHolder) viewHolder;
        CourseCategoryItem item = categories.get(i);

        // Without a loaded config the logo is shown as a circle by default
        if (!AppConfig.isConfigLoaded() || Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES())) {
            // The app logo is both the placeholder and the error image, and DiskCacheStrategy.ALL
            // caches the source and the cropped result.
            Glide.with(this.context).load(item.getLogo()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryHolder.logo);
        } else {
            // Square branch: there is no placeholder, so the previous image stays until loading
            // ends, and the app logo appears only on error.
            Glide.with(this.context).load(item.getLogo()).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(courseCategoryHolder.logo);
        }
        // The badge shows only for the exact string "1"; the blank check runs first so a null
        // value never reaches equals, and GONE frees the badge's space.
        if (!AppUtils.isBlank(item.getGifDisplay()) && item.getGifDisplay().equals("1")) {
            courseCategoryHolder.newBatchBadge.setVisibility(View.VISIBLE);
            Glide.with(this.context).asGif().load(R.drawable.newbatch).into(courseCategoryHolder.newBatchBadge);
        } else
            courseCategoryHolder.newBatchBadge.setVisibility(View.GONE);
        courseCategoryHolder.topicText.setText(item.getExamCategory());
        // Set on every bind so a recycled card always reports the item bound to it now rather than
        // an earlier one.
        courseCategoryHolder.card.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 6));
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    /**
     * Declares no methods.
     */
    public interface CourseCategoryListener {}
}
