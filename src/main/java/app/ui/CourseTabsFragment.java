/*
 * Builds a tabbed course browser. onViewCreated sets up the pager, the tab strip and the adapter,
 * adds a fixed "Home" page, and asks the course view model to fetch all courses with this fragment
 * as the CourseView. showCourses then adds an all-courses tab when the list is non-empty, plus one
 * tab for each cached category that has courses, before it attaches the adapter and links the
 * tabs. The adapter pages by title through pageFragments and tabTitles, so both must stay in step.
 * tabsAdapter is static and is replaced on each onViewCreated.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.collection.ArrayMap;
import app.util.AppUtils;
import app.view.CourseView;

public class CourseTabsFragment extends BaseFragment implements CourseView {

    /**
     * The field is static, so all instances share it. Each adapter is an inner instance bound to
     * the map and titles of the fragment that created it.
     */
    public static CourseTabsAdapter tabsAdapter;
    public ViewPager coursePager;
    public TabLayout tabLayout;
    public CourseViewModel courseViewModel3;
    public List<CourseCategoryItem> categories;
    /**
     * Maps each tab title to its page fragment. A page is found by its title here, so every entry
     * in tabTitles needs a matching key.
     */
    public ArrayMap pageFragments;
    /**
     * Holds the titles in tab order. Its size is the page count, and it also stops a category from
     * getting a second tab.
     */
    public final ArrayList tabTitles = new ArrayList();
    public Resources resources;


    @Override
    public void showCourses(List<CourseModel> list) {
        // The all-courses tab is added only for a non-empty course list, and it lands right after
        // Home.
        if (!AppUtils.isListEmpty(list)) {
            pageFragments.put(resources.getString(R.string.all_courses), new AllCourseFragment());
            tabTitles.add(resources.getString(R.string.all_courses));
        }

        categories = courseViewModel3.getCourseCategoriesFromCache();

        for (CourseCategoryItem item : categories) {
            if (!item.getExamCategory().equalsIgnoreCase("For All")) {
                // Skips the My Courses category, any title already present, and any category with
                // no courses. A duplicate category therefore yields one tab and never replaces an
                // existing page.
                if (!item.getExamCategory().equalsIgnoreCase("My Courses") && !tabTitles.contains(item.getExamCategory()) && !AppUtils.isListEmpty(courseViewModel3.getCategoryCourses(item.getExamCategory()))) {
                    pageFragments.put(item.getExamCategory(), new CourseListFragment2(item.getExamCategory()));
                    tabTitles.add(item.getExamCategory());
                }
            }
        }
        dismissProgress();
        // The adapter is attached only after every title is in place, because the pager reads the
        // page count when the adapter is set.
        coursePager.setAdapter(tabsAdapter);
        // Keeps every page except the visible one alive. With 4 tabs the limit is 3; with 0 or 1
        // tab it falls back to 1.
        int limit = tabsAdapter.c() > 1 ? tabsAdapter.c() - 1 : 1;
        coursePager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(coursePager);
    }

    @Override
    public void showFilteredCourses(List<CourseModel> list) {

    }

    @Override
    public void showEmptyCourses() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_course, viewGroup, false);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses the activity's resources and falls back to the fragment's own.
        resources = requireActivity().getResources() != null ? Objects.requireNonNull(requireActivity().getResources()) : getResources();

        courseViewModel3 = new ViewModelProvider(this).get(CourseViewModel.class);
        //Create Combo View Model instance too
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        coursePager = view.findViewById(R.id.course_tabs_viewPager);
        tabLayout = view.findViewById(R.id.course_tabs);
        tabsAdapter = new CourseTabsAdapter(getChildFragmentManager());
        // With these two listeners, pager swipes move the tab selection and tab taps move the
        // pager.
        coursePager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(coursePager));
        showProgress3();
        CourseHomeFragment homeFragment = new CourseHomeFragment(this);
        pageFragments = new ArrayMap();
        // tabTitles is a final field that outlives the view, so clearing it here makes a recreated
        // view start again from Home alone.
        tabTitles.clear();
        pageFragments.put("Home", homeFragment);
        tabTitles.add("Home");
        // Hands this fragment over as the CourseView; its showCourses is where the tabs after Home
        // are added.
        courseViewModel3.fetchAllCourses(this);
    }

    @Override
    public void onCourseClicked(CourseModel course) {

    }

    public final class CourseTabsAdapter extends androidx.fragment.app.c0_2 {
        public CourseTabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment q(int position) {
            // A title with no stored fragment gives null here, and requireNonNull then throws a
            // NullPointerException.
            Fragment fragment = (Fragment) pageFragments.getOrDefault(tabTitles.get(position), null);
            Objects.requireNonNull(fragment);
            return fragment;
        }

        @Override
        public final int c() {
            // One page per title.
            return tabTitles.size();
        }

        @Override
        public final CharSequence e(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }


}
