/*
 * Shows a course category as a tabbed pager with pull-to-refresh. onCreateView inflates the
 * layout, links the tabs to the pager, and gets a CourseViewModel scoped to the activity. It also
 * shows a progress indicator that a delayed task dismisses. onViewCreated then observes the view
 * model's course list and category data. Both observers are tied to the view's lifecycle, so they
 * stop when the view is destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.ui.listeners.ChatObserver;
import listeners.GDCoursesObserver;
import app.callbacks.AllCoursesRefreshListener;

public class TeacherCourseFragment extends BaseFragment {

    public static final int INITIAL_POSITION = 0;
    public String category;
    public ViewPager subcategoryPager;
    public SwipeRefreshLayout swipeLayout;

    public CourseViewModel viewModel;

    public TeacherCourseFragment() {
    }

    /**
     * The stored category is the key passed to getGDCategory in onViewCreated; the no-argument
     * constructor leaves it null.
     */
    public TeacherCourseFragment(String category) {
        this.category = category;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        View v = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        subcategoryPager = v.findViewById(R.id.subcategory_viewpager);
        TabLayout subcategoryTabs = v.findViewById(R.id.test_series_tabs);
        swipeLayout = v.findViewById(R.id.swipe_layout);
        // Using the activity as the owner means every fragment of the same activity that asks for
        // this class shares one view model instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        showProgress3();
        // The progress dialog closes after a second.
        new Handler().postDelayed(() -> {
            Objects.requireNonNull(this);
            dismissProgress();
        }, 1000);
        subcategoryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh is turned on only for the first page: selecting position 0
                // enables it, while position 2 disables it.
                boolean enable = false;
                if (position == 0) {
                    enable = true;
                }
                if (swipeLayout != null) {
                    swipeLayout.setEnabled(enable);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {
                //do nothing
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }
        });
        swipeLayout.setOnRefreshListener(new AllCoursesRefreshListener(this, 15));
        subcategoryTabs.setupWithViewPager(subcategoryPager);
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // viewModel is assigned in onCreateView, which runs before onViewCreated, so it is set by
        // the time these calls run.
        viewModel.getAllGDCourses(false)
                .observe(getViewLifecycleOwner(), new GDCoursesObserver(this, 6));
        viewModel.getGDCategory(category)
                .observe(getViewLifecycleOwner(), new ChatObserver(this, 3));
    }
}
