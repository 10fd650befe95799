/*
 * Shows one row per course category, each with its own horizontal list of the courses that belong
 * to it. Every bind scans the full courses list to build that category's subset, then hands it to
 * a new CourseAdapter3 along with the pricing and course listeners. A category with no matching
 * course keeps its position, but its row is set to GONE, so the item count always equals the
 * number of categories. The see-all click goes to ClickHandler2 with the adapter, the category and
 * its position.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewInflater;
import timber.log.Timber;
import app.util.AppUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public final class CategoryCourseAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CourseCategoryItem> categories;
    public List<CourseModel> courses;
    /**
     * pricingListener and courseListener are forwarded to every nested CourseAdapter3 built in
     * onBindViewHolder.
     */
    public app.view.CourseView pricingListener;
    public app.view.MessageView courseListener;
    public app.view.SearchView folderListener;

    public CategoryCourseAdapter(Context context, List<CourseCategoryItem> categories, List<CourseModel> courses, app.view.CourseView pricingListener, app.view.MessageView courseListener, app.view.SearchView folderListener) {
        this.context = context;
        this.categories = categories;
        this.courses = courses;
        this.pricingListener = pricingListener;
        this.courseListener = courseListener;
        this.folderListener = folderListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the inflated root its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_home_recycler, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CourseCategoryItem category = categories.get(position);
        categoryViewHolder.titleView.setText(category.getExamCategory());

        // Matching runs on every bind, so its cost grows with the number of courses each time a
        // row scrolls into view.
        List<CourseModel> courseModels = new ArrayList<>();
        for(CourseModel model : courses){
            Timber.d(model.toString());
            Timber.d(category.toString());
            // With all four fields non-blank, a course matches on either rule: its categories
            // contain the category id, or its exam category equals the category's ignoring case,
            // so "SSC" matches "ssc".
            if (!AppUtils.isBlank(model.getCategories()) && !AppUtils.isBlank(model.getExamCategory()) && !AppUtils.isBlank(category.getExamCategory()) && !AppUtils.isBlank(category.getId())) {
                if (model.getCategories().contains(category.getId()) || model.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                    courseModels.add(model);
                }
            } else if (model.getExamCategory().equalsIgnoreCase(category.getExamCategory())) {
                courseModels.add(model);
            }
        }

        // Hiding the row instead of dropping the category keeps adapter positions aligned with the
        // categories list.
        if (courseModels.isEmpty()) {
            categoryViewHolder.mainLayout.setVisibility(View.GONE);
        } else {
            categoryViewHolder.mainLayout.setVisibility(View.VISIBLE);
            categoryViewHolder.seeAllView.setOnClickListener(new ClickHandler2(this, category,position, 1));
            ViewInflater.setLayoutManager(0, false,categoryViewHolder.coursesView);
            categoryViewHolder.coursesView.setHasFixedSize(true);
            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException here. A fresh adapter is set on each bind, replacing the one a
            // recycled row held.
            CourseAdapter3 courseAdapter = new CourseAdapter3((Activity) context, pricingListener, courseModels, courseListener);
            categoryViewHolder.coursesView.setAdapter(courseAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // Counts hidden categories too.
        return categories.size();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, seeAllView;
        public RecyclerView coursesView;
        public LinearLayout mainLayout;

        public CategoryViewHolder(View view) {
            super(view);
            titleView = view.findViewById(com.razorpay.R.id.title);
            seeAllView = view.findViewById(R.id.see_all);
            coursesView = view.findViewById(R.id.courses);
            mainLayout = view.findViewById(R.id.main_layout);
            // Created in the constructor, so it is attached once per holder, not on each bind.
            androidx.recyclerview.widget.c0_2 snapHelper = new androidx.recyclerview.widget.c0_2();
            snapHelper.a(coursesView);
        }
    }
}
