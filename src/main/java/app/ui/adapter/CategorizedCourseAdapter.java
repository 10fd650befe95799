/*
 * Shows a filtered list of course cards and decides, for each course, which price, discount and
 * action controls are visible and how they are labelled. Both constructors store their arguments
 * and then call filterCourses, which swaps courses for a new list of matching entries, so
 * getItemCount and onBindViewHolder only ever see the filtered list. onCreateViewHolder inflates
 * one card layout into a CourseCardBinding held by CourseViewHolder. onBindViewHolder fills that
 * binding from the CourseModel at the position and attaches fresh click listeners that carry this
 * adapter and the bound model.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CourseCardBinding;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.CourseView;
import app.view.MessageView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import timber.log.Timber;

public final class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseViewHolder> {
    public final CategorizedCourseActivity activity;
    public final CourseView listener;
    public final String examCategory;
    /**
     * Defaults to "" so that the five-argument constructor, which never sets it, makes
     * filterCourses keep every course of the exam category.
     */
    public String subCategory = "";
    public MessageView filterCallback;

    /**
     * Replaced rather than edited by filterCourses, so the list the caller passed in is not
     * changed by the filtering.
     */
    public List<CourseModel> courses;

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseView listener, MessageView filterCallback, List<CourseModel> courses, String examCategory, String subCategory) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.subCategory = subCategory;
        this.filterCallback = filterCallback;

        // Must run after examCategory and subCategory are assigned, because filterCourses reads
        // both.
        filterCourses();
    }

    public CategorizedCourseAdapter(CategorizedCourseActivity activity, CourseView listener, MessageView filterCallback, List<CourseModel> courses, String examCategory) {
        this.courses = courses;
        this.activity = activity;
        this.listener = listener;
        this.examCategory = examCategory;
        this.filterCallback = filterCallback;

        filterCourses();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so onCreateViewHolder never has to look at
        // viewTypes and always builds the same card.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseModel model = courses.get(position);

        holder.binding.name.setText(model.getCourseName());
        holder.binding.coursePrice.setText(model.getPrice());
        holder.binding.feature1.setText(model.getCourseFeature1());
        holder.binding.feature2.setText(model.getCourseFeature2());
        holder.binding.feature3.setText(model.getCourseFeature3());
        holder.binding.feature4.setText(model.getCourseFeature4());
        holder.binding.feature5.setText(model.getCourseFeature5());
        ImageLoader.loadImage(activity, holder.binding.examLogo, model.getExamLogo());
        ImageLoader.loadImage(activity, holder.binding.thumbnail, model.getCourseThumbnail());

        Glide.with(activity)
                .asGif()
                .load(R.drawable.live_gif)
                .into(holder.binding.liveCourse);

        Glide.with(activity)
                .asGif()
                .load(R.drawable.newbatch)
                .into(holder.binding.liveTag);

        // A price of "-3" or an isPaid of "1" hides the whole price block; any other combination,
        // including a null isPaid, shows it.
        if ("-3".equals(model.getPrice()) || "1".equals(model.getIsPaid())) {
            holder.binding.priceLayout.setVisibility(View.GONE);
        } else {
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
        }

        // The share block is always hidden, though a click listener is still attached to it
        // further down.
        holder.binding.shareLayout.setVisibility(View.GONE);

        // The struck-through MRP and discount appear only when both strings parse as integers and
        // MRP > price > 0; for example MRP "500" and price "300" pass, while price "0" or MRP
        // "300" with price "500" fall to the else branch. A non-numeric MRP or price makes
        // Integer.parseInt throw NumberFormatException here.
        if (model.getMrp() != null && !model.getMrp().isEmpty() && !model.getPrice().isEmpty() && Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice()) && Integer.parseInt(model.getMrp()) > 0 && Integer.parseInt(model.getPrice()) > 0) {
            if (model.getPrice().equals("-3")) {
                holder.binding.courseButton.setVisibility(View.GONE);
            } else {
                holder.binding.courseButton.setVisibility(View.VISIBLE);
            }
            holder.binding.mrp.setVisibility(View.VISIBLE);
            holder.binding.discountRange.setVisibility(View.VISIBLE);

            StrikethroughSpan span = new StrikethroughSpan();
            // Setting the text as SPANNABLE is what makes the cast on the next line valid; the
            // span then covers the whole MRP string from 0 to its length.
            holder.binding.mrp.setText(model.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) holder.binding.mrp.getText();
            spannable.setSpan(span, 0, model.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.binding.discountRange.setText(AppUtils.formatDiscount(model.getMrp(), model.getPrice()));
        } else {
            holder.binding.mrp.setVisibility(View.GONE);
            holder.binding.discountRange.setVisibility(View.GONE);
        }

        // The courseButton visibility chosen in the discount block is overwritten by both branches
        // below, so these later rules decide its final state.
        if (AppConfig.showViewCourseButton()) {
            // The free button replaces the view button only when price is "-10" and isPaid is "0"
            // together.
            if ("-10".equals(model.getPrice()) && "0".equals(model.getIsPaid())) {
                holder.binding.freeButton.setVisibility(View.VISIBLE);
                holder.binding.viewCourse.setVisibility(View.GONE);
            } else {
                holder.binding.freeButton.setVisibility(View.GONE);
                holder.binding.viewCourse.setVisibility(View.VISIBLE);
            }

            // Paid courses, price "0" and price "-3" get only the view button labelled
            // view_course; all others get it labelled view_demo, plus the buy and details buttons.
            if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice()) || model.getPrice().equals("-3")) {
                holder.binding.courseButton.setVisibility(View.GONE);
                holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_course));
                Timber.d("1");
                holder.binding.viewDetails.setVisibility(View.GONE);
            } else {
                holder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_demo));
                holder.binding.courseButton.setVisibility(View.VISIBLE);
                holder.binding.viewDetails.setVisibility(View.VISIBLE);
            }
        } else {
            // Without the separate view button, courseButton is the single action: view_course for
            // paid or zero-price courses, buy_course otherwise.
            holder.binding.viewCourse.setVisibility(View.GONE);
            holder.binding.courseButton.setVisibility(View.VISIBLE);

            if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice())) {
                holder.binding.courseButton.setText(activity.getResources().getString(R.string.view_course));
                holder.binding.viewDetails.setVisibility(View.GONE);
            } else {
                // A price of "-3" hides the button but still sets its buy_course label.
                if (model.getPrice().equals("-3")) {
                    holder.binding.courseButton.setVisibility(View.GONE);
                }
                holder.binding.courseButton.setText(activity.getResources().getString(R.string.buy_course));
                holder.binding.viewDetails.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are rebuilt on every bind so that a recycled holder acts on the course it
        // currently shows, not on the one it showed before.
        holder.binding.freeButton.setOnClickListener(new ViewClickDispatcher(this, model, 7));

        holder.binding.viewCourse.setOnClickListener(new CourseClickListener3(this, model, 0));

        holder.binding.viewDetails.setOnClickListener(new ClickDispatcher3(this, model, 9));

        holder.binding.courseButton.setOnClickListener(new ItemClickListener(this, model, 5));

        holder.binding.shareLayout.setOnClickListener(new CourseItemClickListener(this, model, position));

        holder.binding.cardView.setOnClickListener(new CourseClickListener3(this, model, 1));

        // A null live class count hides the live GIF; a non-numeric count throws
        // NumberFormatException.
        if (model.getLiveClassCount() != null && Integer.parseInt(model.getLiveClassCount()) > 0) {
            holder.binding.liveCourse.setVisibility(View.VISIBLE);
        } else {
            holder.binding.liveCourse.setVisibility(View.GONE);
        }

        // A null or empty gifdisplay leaves liveTag as it was, so a recycled card keeps the
        // visibility set for its previous course.
        if (model.getGifdisplay() != null && !model.getGifdisplay().isEmpty()) {
            if ("0".equals(model.getGifdisplay())) {
                holder.binding.liveTag.setVisibility(View.GONE);
            } else {
                holder.binding.liveTag.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypes) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        CourseCardBinding binding = CourseCardBinding.bind(layoutInflater.inflate(R.layout.element_course, parent, false));

        return new CourseViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    // Keeps only the courses of the exam category and, when one is set, of the sub-category.
    public void filterCourses() {
        List<CourseModel> filteredItems = new ArrayList<>();
        for (CourseModel item : courses) {
            if (AppUtils.matchesAny(item.getExamCategory(), examCategory)) {
                if (!subCategory.isEmpty() && AppUtils.matchesAny(item.getSubCategory(), subCategory)) {
                    filteredItems.add(item);
                } else if (subCategory.isEmpty()) {
                    filteredItems.add(item);
                }
            }
        }

        // No notify call follows, so a caller that runs this after the adapter is attached must
        // refresh the RecyclerView itself; running it twice gives the same result because the
        // second pass only sees entries that already matched.
        courses = filteredItems;
    }

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(CourseCardBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
