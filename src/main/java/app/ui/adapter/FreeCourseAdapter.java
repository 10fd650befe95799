/*
 * Shows YoutubeClassExamListModel courses as RecyclerView cards with a logo, a name, a category
 * chip and two clickable views. FreeCourseViewHolder finds the card's child views once and packs
 * them into a CommentItemBinding, throwing as soon as one is missing. onBindViewHolder reads the
 * course at the position, fills those views and attaches listeners that carry the binding and an
 * action code.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;
import app.ui.binding.CommentItemBinding;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageLoader;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.chip.Chip;
import views.ViewFinder;

import java.util.List;

public final class FreeCourseAdapter extends RecyclerView.Adapter {
    public final List<YoutubeClassExamListModel> courses;

    public FreeCourseAdapter(List<? extends YoutubeClassExamListModel> list) {
        // This cast is unchecked. The caller's list is kept, not copied, so later changes to it
        // are what getItemCount and binding see.
        this.courses = (List<YoutubeClassExamListModel>) list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.horizontal_home_free_courses_item, parent, false, "from(parent.context)\n   \u2026rses_item, parent, false)");
        return new FreeCourseViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeCourseViewHolder freeCourseViewHolder = (FreeCourseViewHolder) holder;
        YoutubeClassExamListModel model = courses.get(position);
        CommentItemBinding binding = freeCourseViewHolder.binding;
        // Each binding field is cast here to the widget it holds, so these casts, not the field
        // names, show which view receives which value.
        ImageLoader.loadImage(binding.getCardRoot().getContext(), (ImageView) binding.userImage, model.getExam_logo());
        ((TextView) binding.cardView).setText(model.getExam_name());
        ((CardView) binding.comment).setOnClickListener(new ViewClickDispatcher(binding, model, 21));
        ((Button) binding.time).setOnClickListener(new BindingClickListener(binding, 5));
        ((Chip) binding.rootView).setText(AppUtils.cleanWords(model.getExam_category()));

    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    public final class FreeCourseViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public FreeCourseViewHolder(View view) {
            super(view);
            // Each ID is stored in i before its lookup, so when a lookup returns null the
            // exception below names that exact ID. The lookups stop at the first missing view.
            int i = R.id.category;
            Chip chip = (Chip) ViewFinder.findChildViewById(view, i);
            if (chip != null) {
                // The row's root must itself be a CardView; any other root type throws
                // ClassCastException here.
                CardView cardView = (CardView) view;
                i = R.id.price;
                TextView priceView = (TextView) ViewFinder.findChildViewById(view, i);
                if (priceView != null) {
                    i = R.id.thumbnail;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (imageView != null) {
                        // This ID comes from the com.razorpay R class rather than the app's own,
                        // so the layout's title view must carry that ID.
                        i = com.razorpay.R.id.title;
                        TextView titleView = (TextView) ViewFinder.findChildViewById(view, i);
                        if (titleView != null) {
                            i = R.id.viewButton;
                            Button button = (Button) ViewFinder.findChildViewById(view, i);
                            if (button != null) {
                                this.binding = new CommentItemBinding(cardView, chip, cardView, priceView, imageView, titleView, button, 6);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the numeric ID into
            // its name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
