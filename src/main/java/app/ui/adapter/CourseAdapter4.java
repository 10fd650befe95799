/*
 * Shows a list of course cards backed by an AsyncListDiffer. Item count and binding both read the
 * differ's current list, so they always agree. Each bind fills in the name, price, five feature
 * lines and two images, and hides several optional sections. It labels the button from the
 * adapter-wide isPaid flag. Clicks on the button and on the whole card go to two separate listener
 * objects created on each bind.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;
import app.util.AppUtils;
import app.util.ImageLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.listeners.ActionClickListener;
import app.ui.binding.CourseCardBinding;

public final class CourseAdapter4
extends RecyclerView.Adapter {
    /**
     * Lazy wrapper around the diff callback. The constructor reads it right away, so one callback
     * is created per adapter.
     */
    public final Lazy<CourseDiffCallback> callbackHolder;
    public final AsyncListDiffer<CourseModel> differ;
    /**
     * Adapter-wide flag compared with "1" for the button label; it is the same for every course in
     * the list.
     */
    public final String isPaid;

    public CourseAdapter4(String isPaid) {
        this.isPaid = isPaid;
        this.callbackHolder = LazyKt.lazy(CourseDiffCallbackProvider.INSTANCE);
        // The differ posts update notifications to this adapter and compares items with the
        // callback. The list it exposes is read-only, so new data must be handed to it with
        // submitList rather than edited in place.
        this.differ = new AsyncListDiffer<>(this, this.callbackHolder.getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder viewHolder = (CourseViewHolder) holder;
        // Reads from the differ's current list, the same list getItemCount measures.
        CourseModel course = this.differ.getCurrentList().get(position);
        CourseCardBinding courseCardBinding = viewHolder.binding;
        Context context = courseCardBinding.rootView.getContext();
        courseCardBinding.shareLayout.setVisibility(View.GONE);
        courseCardBinding.name.setText(course.getCourseName());
        // Selecting the name TextView lets a marquee ellipsize scroll, if the layout sets one.
        courseCardBinding.name.setSelected(true);
        courseCardBinding.coursePrice.setText(course.getPrice());
        courseCardBinding.feature1.setText(course.getCourseFeature1());
        courseCardBinding.feature2.setText(course.getCourseFeature2());
        courseCardBinding.feature3.setText(course.getCourseFeature3());
        courseCardBinding.feature4.setText(course.getCourseFeature4());
        courseCardBinding.feature5.setText(course.getCourseFeature5());
        courseCardBinding.priceLayout.setVisibility(View.GONE);
        ImageLoader.loadImage(context, courseCardBinding.thumbnail, course.getCourseThumbnail());
        ImageLoader.loadImage(context, courseCardBinding.examLogo, course.getExamLogo());
        if (course.getLiveClassCount() != null) {
            String liveClassCount = course.getLiveClassCount();
            // Integer.parseInt throws NumberFormatException on a non-numeric live class count. A
            // null count is screened out just above.
            if (Integer.parseInt(liveClassCount) > 0) {
                courseCardBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                courseCardBinding.liveCourse.setVisibility(View.GONE);
            }
        } else {
            courseCardBinding.liveCourse.setVisibility(View.GONE);
        }
        if (!AppUtils.isBlank(course.getGifdisplay())) {
            if ("0".equals(course.getGifdisplay())) {
                courseCardBinding.liveTag.setVisibility(View.GONE);
            } else {
                courseCardBinding.liveTag.setVisibility(View.VISIBLE);
            }
        }
        courseCardBinding.courseInstallment.setVisibility(View.GONE);
        courseCardBinding.teacherLayout.setVisibility(View.GONE);
        courseCardBinding.courseButton.setVisibility(View.VISIBLE);
        courseCardBinding.viewDetails.setVisibility(View.GONE);
        courseCardBinding.viewCourse.setVisibility(View.GONE);
        courseCardBinding.liveCourse.setVisibility(View.GONE);
        courseCardBinding.liveTag.setVisibility(View.GONE);
        // Only an isPaid of exactly "1" gives View Course. Null or any other value gives View
        // Demo.
        courseCardBinding.courseButton.setText("1".equals(this.isPaid) ? "View Course" : "View Demo");
        courseCardBinding.courseButton.setOnClickListener(new ActionClickListener(context, course, this, 18));
        courseCardBinding.cardView.setOnClickListener(new ClickDispatcher(courseCardBinding, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(ViewUtils.inflate(parent, R.layout.element_course, parent, false,
                "from(parent.context).inf\u2026nt_course, parent, false)"));
    }

    public final class CourseViewHolder
    extends RecyclerView.ViewHolder {
        public final CourseCardBinding binding;

        public CourseViewHolder(View view) {
            super(view);
            this.binding = CourseCardBinding.bind(view);
        }
    }

}
