/*
 * Shows the courses for one school class as tabs over swipeable pages, titled with the class
 * number. onViewCreated reads the class number from the arguments and takes resources from the
 * context held between onAttach and onDetach. It then builds ClassPagerAdapter, whose constructor
 * fixes the tab titles once from the doubts flag, a category list cached as JSON in preferences,
 * and the remote config. getItem and getPageTitle then map each position to a page and a label.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import json.JsonHelper;
import app.util.AppUtils;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ClassCourseFragment extends BaseFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Resources resources;
    public ArrayList<CourseCategoryItem> categories;
    public Context context;
    public CourseViewModel courseViewModel;
    public int classNumber;
    public TextView titleView;
    public static ClassPagerAdapter pagerAdapter;

    /**
     * Also puts the number in the arguments, because a fragment recreated by the system goes
     * through the empty constructor and only its arguments survive.
     */
    public ClassCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    public ClassCourseFragment() {
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.layout.fragment_class_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            classNumber = getArguments().getInt("classNumber");
        }
        
        // context is set in onAttach, which runs earlier. resources must be set before the adapter
        // below is built, because its constructor and getItem read it.
        resources = context.getResources();
        categories = new ArrayList<CourseCategoryItem>();

        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(String.format("Class %s", classNumber));

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        tabLayout = view.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.course_tabs);
        viewPager = view.findViewById(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.course_tabs_viewPager);

        if (getActivity() != null) {
            pagerAdapter = new ClassPagerAdapter(getChildFragmentManager());
            // Keeps every page except the visible one alive, e.g. 4 tabs give a limit of 3, while
            // a single tab gives 1.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
            // Links tabs and pager both ways, so swiping selects the tab and tapping a tab moves
            // the pager. The tabs fill from the adapter's titles once the adapter is set.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    public final class ClassPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> tabTitles;

        public ClassPagerAdapter(FragmentManager fm) {
            // Behavior flag 1 lets only the page on screen reach the resumed state, and the other
            // pages stop at started.
            super(fm, 1);
            this.tabTitles = new ArrayList<String>();
            
            // Tab order is Doubts (when doubts are enabled and isMyCoursePresent is true), then
            // All Courses, then the cached categories, then My Courses. E.g. with Doubts and
            // categories For All, JEE and NEET, the titles are Doubts, All Courses, JEE, NEET, My
            // Courses.
            if (AppConfig.isDoubtsEnabled() && courseViewModel.isMyCoursePresent()) {
                tabTitles.add(resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.doubts));
            }

            tabTitles.add(resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.all_courses));

            Type type = new CategoryListTypeToken().getType();
            categories = new ArrayList<CourseCategoryItem>();
            // Reads the JSON stored under ALL_CATEGORIES_LIST, defaulting to an empty string. This
            // replaces the outer categories field set in onViewCreated.
            categories = (ArrayList<CourseCategoryItem>) new JsonHelper().fromJson(
                AppUtils.getAppPreferences(getContext()).getString("ALL_CATEGORIES_LIST", ""), 
                type
            );
            
            // A null parse result becomes an empty list so the loop below can iterate without a
            // null check.
            if (categories == null) {
                categories = new ArrayList<CourseCategoryItem>();
            }

            if (AppConfig.isConfigLoaded()) {
                String dynamicCourses = AppConfig.getConfig().getCourse().getDYNAMIC_COURSES();
                // Category tabs appear only when DYNAMIC_COURSES is exactly "1". areEqual gives
                // false, without throwing, when the value is null.
                boolean shouldShowDynamicCourses = Intrinsics.areEqual("1", dynamicCourses);
                
                if (shouldShowDynamicCourses) {
                    for (CourseCategoryItem item : categories) {
                        // The For All category, matched ignoring case, gets no tab of its own.
                        if (item.getExamCategory().equalsIgnoreCase("For All")) {
                            continue;
                        }
                        tabTitles.add(item.getExamCategory());
                    }
                }
            }
            
            tabTitles.add(resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.my_courses));
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new Fragment();
            
            // Doubts and All Courses are matched by title rather than position, because Doubts may
            // be absent, in which case All Courses sits at 0 instead of 1.
            if (tabTitles.get(position).equals(resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.doubts))) {
                fragment = new DoubtsFragment();
            } else if (tabTitles.get(position).equals(resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.all_courses))) {
                fragment = new AllCourseFragment(classNumber);
            } else if (position == tabTitles.size() - 1) {
                fragment = new MyCourseFragment(classNumber);
            } else {
                // Middle positions open a category list for their own title, e.g. position 2 in
                // the example order above opens JEE. The plain Fragment created first is returned
                // only if no branch matches.
                for (int i = 1; i < tabTitles.size() - 1; i++) {
                    if (position == i) {
                        fragment = new CourseListFragment2(tabTitles.get(i));
                    }
                }
            }
            
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            
            // Position 0 holds Doubts or All Courses, the last position shows the My Courses
            // string, and middle positions show their category title. Positions outside the list
            // return null.
            if (position == 0) {
                title = tabTitles.get(0);
            } else if (position == tabTitles.size() - 1) {
                title = resources.getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.my_courses);
            } else {
                for (int i = 1; i < tabTitles.size() - 1; i++) {
                    if (position == i) {
                        title = tabTitles.get(i);
                    }
                }
            }
            
            return title;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Held only while attached, because onDetach sets it back to null.
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }
}
