/*
 * Shows a list of doubt posts with the poster's name, relative time, text, an optional exam name,
 * image and audio icon, and routes taps through click dispatchers. Exam names come from a second
 * list, matched on every bind by comparing each exam's id with the doubt's exam id.
 * DoubtViewHolder builds an AttemptItemBinding by looking up every required child view in turn and
 * fails at creation, naming the first missing view, if any is absent. The signed-in user's id from
 * SessionManager decides whether a row's lock view is shown.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AttemptItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.SessionManager;
import views.ViewFinder;
import views.ViewUtils;

public final class DoubtListAdapter extends RecyclerView.Adapter {

    /**
     * Indexed directly by adapter position, so its size is the item count.
     */
    public final List<DoubtListDataModel> doubts;
    /**
     * Searched on each bind for the exam whose id equals the doubt's exam id.
     */
    public final List<DoubtExamDataModel> exams;
    public final DoubtListener listener;

    /**
     * Only doubts and listener are checked for null; a null exams list makes the lookup in
     * onBindViewHolder throw inside its try block, which leaves the exam name empty.
     */
    public DoubtListAdapter(final List<DoubtListDataModel> doubts,
                            final DoubtListener listener, final List<DoubtExamDataModel> exams) {
        super();
        Intrinsics.checkNotNullParameter(doubts, "doubts");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    public final @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated without attaching to the parent, since RecyclerView attaches it.
        return new DoubtViewHolder(ViewUtils.inflate(viewGroup, R.layout.doubt_item_layout, viewGroup, false, "from(parent.context).inf\u2026em_layout, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int n) {
        final DoubtViewHolder doubtViewHolder = (DoubtViewHolder) holder;
        final DoubtListDataModel doubtListDataModel = doubts.get(n);
        final AttemptItemBinding binding = doubtViewHolder.binding;
        // Starts empty so any failure in the lookup below leaves the status label hidden.
        String examName = "";
        try {
            final List<DoubtExamDataModel> matchingExams = new ArrayList<>();
            // A linear scan per bind, so the cost grows with the exam count times the rows bound.
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            for (DoubtExamDataModel doubtExamDataModel : exams) {
                if (Intrinsics.areEqual(doubtExamDataModel.getId(), doubtListDataModel.getExamId())) {
                    matchingExams.add(doubtExamDataModel);
                }
            }
            // The first match wins. With exams of ids 3 and 5 and a doubt whose exam id is 5, the
            // name of exam 5 is used; with exam id 9 the list is empty, get(0) throws
            // IndexOutOfBoundsException, the catch swallows it and examName stays empty.
            examName = matchingExams.get(0).getExamName();
        } catch (Exception e) {
        }
        ((TextView) binding.title).setText(doubtListDataModel.getUserName());
        ((TextView) binding.thumbnailLayout).setText(AppUtils.getTimeAgo(doubtListDataModel.getDatetime()));
        binding.text.setText(doubtListDataModel.getDoubt());
        // The label appears only when the exam list has entries and a non-blank name was found;
        // otherwise it is hidden so a recycled row drops the earlier exam name.
        if (!AppUtils.isListEmpty(this.exams) && !AppUtils.isBlank(examName)) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(examName);
        } else {
            binding.statusText.setVisibility(View.GONE);
        }

        // The lock view appears only on doubts posted by the signed-in user; the comparison is
        // null-safe.
        if (Intrinsics.areEqual(doubtListDataModel.getUserId(), SessionManager.getInstance().getUserId())) {
            binding.lock.setVisibility(View.VISIBLE);
        } else {
            binding.lock.setVisibility(View.GONE);
        }
        // Each branch sets visibility explicitly because a reused row keeps the state of the doubt
        // it last showed.
        if (AppUtils.isBlank(doubtListDataModel.getImage())) {
            ((ImageView) binding.reattemptView).setVisibility(View.GONE);
        } else {
            // Glide is scoped to the card view, so the request follows that view's lifecycle.
            Glide.with((CardView) binding.dataLayout).load(doubtListDataModel.getImage()).into((ImageView) binding.reattemptView);
            ((ImageView) binding.reattemptView).setVisibility(View.VISIBLE);
        }
        // Listeners are reattached on every bind so each one holds the doubt now shown in this
        // row.
        binding.lock.setOnClickListener(new ViewClickDispatcher(this, doubtListDataModel, 10));
        ((CardView) binding.dataLayout).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, doubtListDataModel, 7));
        // The audio icon's listener is set only when the doubt has audio; when it has none the
        // icon is gone and cannot be tapped.
        if (AppUtils.isBlank(doubtListDataModel.getAudio())) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setOnClickListener(new ClickDispatcher3(doubtListDataModel, this, 12));
        }
    }

    /**
     * Counts doubts only; the exam list does not affect the number of rows.
     */
    public final int getItemCount() {
        return this.doubts.size();
    }


    /**
     * Callbacks the host implements for taps on a doubt, on an image given as a string, and on a
     * record.
     */
    public interface DoubtListener {
        void onDoubtClicked(final DoubtListDataModel doubtListDataModel);

        void onImageClicked(final String s);

        void onRecordClicked(final AllRecordModel allRecordModel);
    }

    /**
     * Holds the binding built once per inflated row and reused on every later bind of that holder.
     */
    public final class DoubtViewHolder extends RecyclerView.ViewHolder {

        public final AttemptItemBinding binding;

        public DoubtViewHolder(final @NonNull View view) {
            super(view);
            // Tracks the id being looked up so a missing view can be reported by name
            int n = R.id.audio;
            // Each step sets n before its lookup, so when a lookup returns null n holds that id;
            // if doubt_text is missing, for example, n is its id and the exception names it.
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.audio);
            if (imageView != null) {
                n = R.id.delete;
                final ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.delete);
                if (imageView2 != null) {
                    n = R.id.dot;
                    final ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.dot);
                    if (imageView3 != null) {
                        // The root view itself is cast to CardView, so the layout's root must be a
                        // CardView or this throws ClassCastException.
                        final CardView cardView = (CardView) view;
                        n = R.id.doubt_image;
                        final ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, R.id.doubt_image);
                        if (imageView4 != null) {
                            n = R.id.doubt_text;
                            final TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.doubt_text);
                            if (textView != null) {
                                n = R.id.doubt_tile;
                                final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.doubt_tile);
                                if (linearLayout != null) {
                                    n = R.id.exam_name;
                                    final TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.exam_name);
                                    if (textView2 != null) {
                                        n = com.razorpay.R.id.time;
                                        final TextView textView3 = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                        if (textView3 != null) {
                                            n = R.id.username;
                                            final TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.username);
                                            if (textView4 != null) {
                                                // The views are passed in the fixed order the
                                                // AttemptItemBinding constructor expects; returning
                                                // here skips the exception below.
                                                this.binding = new AttemptItemBinding(cardView, imageView, imageView2, imageView3, imageView4, textView, linearLayout, textView2, textView3, textView4);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name makes the error message
            // name the missing view.
            final String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(resourceName));
        }
    }
}
