/*
 * Adapter that shows a list of courses, where a null entry in the list is drawn as a loading row.
 * getItemViewType maps each entry to a row type, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills course rows from the model. Course rows show the title, the
 * thumbnail, the price, the MRP and discount, exam-name chips, the paid state and a share button.
 * Clicks on the view button, the whole row and the share button are handed to listener objects
 * that receive this adapter and the course. The courses list is public and mutable, so callers
 * change the rows by editing it and notifying the adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import app.text.StringUtils2;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.PdfItemBinding;
import app.ui.listeners.ItemActionClickListener;
import app.ui.listeners.ModelClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.MessageView;
import views.ViewFinder;

import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the course list. A null entry in the list is
 * shown as a loading row; every other entry is shown as a course row.
 */
public final class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CourseActionListener listener;
    public final boolean isGridLayout;
    /**
     * Kept for the host's use; binding never reads it.
     */
    public final MessageView actionHandler;

    /**
     * Null elements are allowed and mean loading rows; any other element must be a CourseModel
     * ready to bind.
     */
    public List<CourseModel> courses;

    public CourseListAdapter(CourseActionListener listener, boolean isGridLayout, MessageView actionHandler) {
        // A null listener is rejected at construction, so later code can use it without checks.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.isGridLayout = isGridLayout;
        this.actionHandler = actionHandler;
        this.courses = new ArrayList<>();
    }

    @Override
    public final int getItemViewType(int position) {
        // 0 = course row, 1 = loading row (null entry)
        CourseModel course = courses.get(position);
        // For example, the list [courseA, null] yields types 0 and 1, so the second row shows the
        // loading layout.
        return course == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0:
                // Both the grid and the list setting inflate the same row layout and wrap it in a
                // CourseViewHolder.
                if (isGridLayout) {
                    View itemView = ViewUtils.inflate(
                            parent,
                            R.layout.folder_new_course_item_layout,
                            parent,
                            false,
                            "from(parent.context)\n   \u2026em_layout, parent, false)"
                    );
                    return new CourseViewHolder(itemView);
                } else {
                    View itemView = ViewUtils.inflate(
                            parent,
                            R.layout.folder_new_course_item_layout,
                            parent,
                            false,
                            "from(parent.context)\n   \u2026em_layout, parent, false)"
                    );
                    return new CourseViewHolder(itemView);
                }
            // Type 1, and any other type, both produce a loading row. No type creates a
            // PlaceholderViewHolder here.
            case 1:
                View loadingView = ViewUtils.inflate(
                        parent,
                        R.layout.item_loading,
                        parent,
                        false,
                        "from(parent.context)\n   \u2026m_loading, parent, false)"
                );
                return new LoadingViewHolder(loadingView);
            default:
                View fallbackView = ViewUtils.inflate(
                        parent,
                        R.layout.item_loading,
                        parent,
                        false,
                        "from(parent.context)\n   \u2026m_loading, parent, false)"
                );
                return new LoadingViewHolder(fallbackView);
        }
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder holder = (CourseViewHolder) viewHolder;
            CourseModel course = courses.get(position);
            // Course rows come only from non-null entries because getItemViewType maps null to the
            // loading type, so this check holds unless the list changes between layout and bind.
            Intrinsics.checkNotNull(course);
            PdfItemBinding binding = holder.binding;

            // Title and price
            binding.viewButton.setText(course.getCourseName());
            // Load the course thumbnail into the imageView
            ImageLoader.loadImage(binding.getRoot().getContext(), binding.itemImage, course.getCourseThumbnail());

            // The price is shown as a fixed currency prefix followed by the raw price string, with
            // no number formatting.
            binding.mrpText.setText(
                    android.support.v4.media.c_2.g("\u20b9 ").append(course.getPrice()).toString()
            );

            // Handle discount logic.  If no MRP is set or it equals
            // zero we hide discount UI; otherwise show strike‑through
            // price and percentage discount.
            if (AppUtils.isBlank(course.getMrp()) || Intrinsics.areEqual(course.getMrp(), "0")) {
                // Both the buy and demo buttons are hidden together, so a course with no MRP shows
                // only its price.
                binding.buyButton.setVisibility(View.GONE);
                binding.demoButton.setVisibility(View.GONE);
            } else {
                binding.buyButton.setVisibility(View.VISIBLE);
                binding.demoButton.setVisibility(View.VISIBLE);
                binding.buyButton.setText(android.support.v4.media.c_2.g("\u20b9 ").append(course.getMrp()).toString());
                // Apply strikethrough
                binding.buyButton.setPaintFlags(binding.buyButton.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
                // The discount text comes entirely from AppUtils.formatDiscount, which receives
                // the MRP and the price as strings.
                String discount = AppUtils.formatDiscount(course.getMrp(), course.getPrice());
                binding.demoButton.setText(discount);
            }

            // Exam names
            String examName = course.getExamName();
            if (!AppUtils.isBlank(examName)) {
                // A new chip adapter and layout manager are made on every bind, so a recycled row
                // never shows the previous course's chips.
                FolderExamNameAdapter chipAdapter = new FolderExamNameAdapter();
                ((RecyclerView) binding.itemLayout).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.itemLayout).setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                ((RecyclerView) binding.itemLayout).setAdapter(chipAdapter);
                // The exam names are stored as one comma-separated string, which is split on
                // commas into one chip per name.
                chipAdapter.differ.submitList(StringUtils2.split(examName, new String[]{","}));
            } else {
                ((RecyclerView) binding.itemLayout).setVisibility(View.GONE);
            }
            // Payment status: "0" shows the price layout instead of the view button
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                // Only the exact string "0" counts as unpaid here; any other value, including
                // null, shows the view button.
                binding.demoLayout.setVisibility(View.VISIBLE);
                ((Button) binding.itemLinearLayout).setVisibility(View.GONE);
            } else {
                binding.demoLayout.setVisibility(View.GONE);
                ((Button) binding.itemLinearLayout).setVisibility(View.VISIBLE);
            }
            ((Button) binding.itemLinearLayout).setOnClickListener(new ItemActionClickListener(this, course, 16));
            // Each bind creates new listeners that capture this course, replacing those left by
            // the previous bind of a recycled row.
            binding.getRoot().setOnClickListener(new CourseClickListener(course, this));
            // Share option depends on the app configuration
            if (AppConfig.isShareLinkEnabled()) {
                // The share row's visibility follows the app configuration, but its click listener
                // is attached in both cases.
                binding.rootView.setVisibility(View.VISIBLE);
            } else {
                binding.rootView.setVisibility(View.GONE);
            }
            binding.rootView.setOnClickListener(new ModelClickListener(this, course, 15));
        } else if (viewHolder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder holder = (PlaceholderViewHolder) viewHolder;
            // Binding a placeholder row always throws; it runs only if such a holder reaches this
            // adapter.
            CourseModel course = courses.get(position);
            Intrinsics.checkNotNull(course);
            // Placeholder rows cannot be bound
            throw new NullPointerException();
        } else if (viewHolder instanceof LoadingViewHolder) {
            // Loading rows have nothing to bind
        }
    }

    /**
     * ViewHolder for course items. Looks up the row views and fails
     * with the missing view's resource name if one is absent.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        public final PdfItemBinding binding;

        /**
         * Each required child is looked up in order, and missingId is set to the ID about to be
         * searched before each lookup. If discount_price is absent, the chain stops with missingId
         * equal to R.id.discount_price, and that resource's name goes into the exception message.
         * The binding is assigned only when all eleven children are found.
         */
        public CourseViewHolder(View itemView) {
            super(itemView);
            int missingId = R.id.discount_percentage;
            TextView discountPercentage = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_percentage);
            if (discountPercentage != null) {
                missingId = R.id.discount_price;
                TextView discountPrice = (TextView) ViewFinder.findChildViewById(itemView, R.id.discount_price);
                if (discountPrice != null) {
                    // The image and title views are looked up by IDs from another library's R
                    // class, so the row layout must use those same IDs.
                    missingId = com.razorpay.R.id.image;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                    if (image != null) {
                        missingId = R.id.price;
                        TextView price = (TextView) ViewFinder.findChildViewById(itemView, R.id.price);
                        if (price != null) {
                            missingId = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.price_layout);
                            if (priceLayout != null) {
                                missingId = R.id.share;
                                ImageView share = (ImageView) ViewFinder.findChildViewById(itemView, R.id.share);
                                if (share != null) {
                                    missingId = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.share_layout);
                                    if (shareLayout != null) {
                                        missingId = R.id.share_tv;
                                        TextView shareTv = (TextView) ViewFinder.findChildViewById(itemView, R.id.share_tv);
                                        if (shareTv != null) {
                                            missingId = R.id.tags;
                                            RecyclerView tags = (RecyclerView) ViewFinder.findChildViewById(itemView, R.id.tags);
                                            if (tags != null) {
                                                missingId = com.razorpay.R.id.title;
                                                TextView title = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                                                if (title != null) {
                                                    missingId = R.id.view;
                                                    Button viewButton = (Button) ViewFinder.findChildViewById(itemView, R.id.view);
                                                    if (viewButton != null) {
                                                        binding = new PdfItemBinding((LinearLayout) itemView, discountPercentage,
                                                                discountPrice, image, price, priceLayout, share, shareLayout,
                                                                shareTv, tags, title, viewButton);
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
                }
            }
            // Reached only when a lookup returned null, so missingId names the first view that was
            // not found.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Placeholder ViewHolder without a view.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        protected PlaceholderViewHolder() {
            // Creates the holder with no item view.
            super(null);
        }
    }

    /**
     * ViewHolder for the loading row. Binds the loading layout and
     * populates no data.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // Called for the layout check only; the resulting binding is not stored and no data is
            // bound to loading rows.
            LoadingItemBinding.bind(itemView);
        }
    }

    /**
     * Interface to route course click events back to the hosting
     * activity or fragment.
     */
    public interface CourseActionListener {
        /**
         * Receives the course whose row was clicked.
         */
        void onCourseClick(CourseModel course);
        void onCourseDetailsClick(CourseModel course);
    }
}
