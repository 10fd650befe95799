/*
 * Shows a list of course sections, each row holding an optional label and its own nested list of
 * courses. onCreateViewHolder inflates the section layout and requires two child views to be
 * present. onBindViewHolder sets the label and gives the nested list a fresh SearchCourseAdapter
 * over that section's items. The item count is the size of the list given at construction.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.MyCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import timber.log.Timber;
import app.util.AppUtils;
import views.ViewFinder;

public final class CourseSectionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Stored by reference; changes the caller makes to this list appear only after this adapter is
     * notified.
     */
    public final List<MyCourseModel> sections;

    public CourseSectionAdapter(Activity activity, List<MyCourseModel> list) {
        this.activity = activity;
        this.sections = list;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseSectionViewHolder sectionViewHolder = (CourseSectionViewHolder) holder;
        MyCourseModel model = this.sections.get(position);
        Timber.d("onBindViewHolder: %s", model.toString());

        // A blank label hides the title view entirely rather than leaving an empty line.
        if (!AppUtils.isBlank(model.getSectionLabel())) {
            ((TextView) sectionViewHolder.binding.z).setVisibility(View.VISIBLE);
            ((TextView) sectionViewHolder.binding.z).setText(model.getSectionLabel());
        } else ((TextView) sectionViewHolder.binding.z).setVisibility(View.GONE);

        ((RecyclerView) sectionViewHolder.binding.y).setLayoutManager(new GridLayoutManager(this.activity, 1));

        // A new one-column layout manager and a new inner adapter are set on every bind, so a
        // recycled row never keeps the previous section's courses.
        SearchCourseAdapter searchCourseAdapter = new SearchCourseAdapter(this.activity, model.getItemArrayList());

        ((RecyclerView) sectionViewHolder.binding.y).setNestedScrollingEnabled(true);
        ((RecyclerView) sectionViewHolder.binding.y).setAdapter(searchCourseAdapter);
        searchCourseAdapter.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_search_course_section, parent, false);

        // i tracks the id being looked up, so the exception below names whichever required view
        // was missing first.
        int i = R.id.search_item_list;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.search_item_list);
        if (recyclerView != null) {
            i = com.razorpay.R.id.title;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
            if (titleView != null) {
                androidx.fragment.app.g0_2 binding = new androidx.fragment.app.g0_2((NestedScrollView) view, recyclerView, titleView, 2);
                CourseSectionViewHolder viewHolder = new CourseSectionViewHolder(binding);
                return viewHolder;
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }




    @Override
    public int getItemCount() {
        return this.sections.size();
    }


    /**
     * Holds the binding built in onCreateViewHolder so that onBindViewHolder can reach the row's
     * views.
     */
    public static final class CourseSectionViewHolder extends RecyclerView.ViewHolder {
        public CourseSectionViewHolder(androidx.fragment.app.g0_2 binding) {
            super((NestedScrollView) binding.x);
            this.binding = binding;
        }

        public androidx.fragment.app.g0_2 binding;

    }
}
