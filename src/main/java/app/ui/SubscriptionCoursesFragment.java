/*
 * Shows subscription courses as tabs: an All Courses page, then one page for each cached exam
 * category that has at least one subscription course. onCreateView binds the layout by hand.
 * onViewCreated wires the pager, tabs and adapter, then asks CourseViewModel for the subscription
 * courses. showFilteredCourses builds the tab titles from what the view model holds, and
 * hideLoading replaces the pager with a no-courses message. The adapter's pageTitles list alone
 * decides the page count, the titles and which fragment each page gets.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.binding.NoDataLayoutProvider;
import app.view.CourseView;
import app.ui.binding.NoNetworkBinding;
import views.ViewFinder;

public final class SubscriptionCoursesFragment extends BaseFragment implements CourseView {
    public CourseViewModel courseViewModel7;

    public NoNetworkBinding binding;

    /**
     * Lower-cased exam categories of the subscription courses, rebuilt on each showFilteredCourses
     * call and used only for membership checks.
     */
    public ArrayList<String> courseCategories;

    public SubscriptionPagerAdapter viewPagerAdapter;

    public LinkedHashMap fragmentCache = new LinkedHashMap();

    public SubscriptionCoursesFragment() {
        super();
    }

    @Override
    public void showCourses(@NotNull List<CourseModel> courseModels) {

    }

    @Override
    public void showEmptyCourses() {

    }

    @Override
    public void hideLoading() {
        // Hides both the pager and the tabs so the no-data layout, showing the no_sub_courses
        // string, takes their place.
        dismissProgress();
        ((ViewPager) binding.viewPager).setVisibility(View.GONE);
        ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
        ((NoDataLayoutProvider) binding.noDataLayout).asRelativeLayout().setVisibility(View.VISIBLE);
        ((TextView) ((NoDataLayoutProvider) binding.noDataLayout).noDataText).setText(this.requireActivity().getResources().getString(R.string.no_sub_courses));
    }

    @Override
    public void onCourseClicked(@NotNull CourseModel courseModel) {

    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no layout parameters from the container are applied.
        View root = inflater.inflate(R.layout.fragment_subscription_courses_layout, null, false);
        // missingId always names the view about to be looked up, so a failed lookup reports the
        // view that is absent; a layout without the tab layout, for example, throws with
        // tab_layout in the message.
        int missingId = R.id.no_data_layout;
        View noDataView = ViewFinder.findChildViewById(root, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataLayoutProvider noDataLayout = NoDataLayoutProvider.bind(noDataView);
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(root, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(root, R.id.view_pager);
                if (viewPager != null) {
                    // All three children were found, and the root is cast to LinearLayout, so the
                    // layout's root must be one.
                    this.binding = new NoNetworkBinding((LinearLayout) root, noDataLayout, tabLayout, viewPager, 1);
                    LinearLayout rootLayout = this.binding.getRoot();
                    return rootLayout;
                }
            }
        }
        // getResourceName turns the missing id into its package:type/entry name for the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseViewModel7 = new ViewModelProvider(this).get(CourseViewModel.class);
        SubscriptionPagerAdapter adapter = new SubscriptionPagerAdapter(this.getChildFragmentManager());
        this.viewPagerAdapter = adapter;
        ((ViewPager) binding.viewPager).setAdapter(adapter);

        // With 4 pages the limit would be 3, keeping every page but the current one alive, and
        // with 0 or 1 page it is 1. The title list is still empty here, so the limit set now is 1.
        int offScreenPageLimit = adapter.getCount() > 1 ? adapter.getCount() - 1 : 1;

        ((ViewPager) binding.viewPager).setOffscreenPageLimit(offScreenPageLimit);
        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));
        // The progress shown here is dismissed by hideLoading or at the end of
        // showFilteredCourses.
        this.showProgress3();
        this.courseViewModel7.fetchSubscriptionCourses(this);
    }

    @Override
    public void showFilteredCourses(@NotNull List<CourseModel> courseModels) {
        ((ViewPager) binding.viewPager).setVisibility(View.VISIBLE);
        ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
        ((NoDataLayoutProvider) binding.noDataLayout).asRelativeLayout().setVisibility(View.GONE);
        this.courseCategories = new ArrayList<>();

        // This title is appended to the adapter's list and fills position 0 on a first call, which
        // getItem maps to AllCourseFragment; later titles become CourseListFragment2 pages.
        viewPagerAdapter.pageTitles.add("All Courses");
        viewPagerAdapter.notifyDataSetChanged();

        // Categories are read from the view model's subscription courses, not from the
        // courseModels argument.
        for (CourseModel course : courseViewModel7.getSubscriptionCourses()) {
            String examCategory = course.getExamCategory();
            // Lower-casing with Locale.ROOT makes the match ignore case and device language, so
            // JEE and jee match.
            courseCategories.add(examCategory.toLowerCase(Locale.ROOT));
        }

        // Only add tabs for cached categories that have subscription courses
        for (CourseCategoryItem category : courseViewModel7.getCourseCategoriesFromCache()) {
            String examCategory = category.getExamCategory();
            // Cache order sets tab order, and each tab keeps the cached spelling: a cached JEE
            // matched by a course's jee is titled JEE.
            if (courseCategories.contains(examCategory.toLowerCase(Locale.ROOT))) {
                viewPagerAdapter.pageTitles.add(category.getExamCategory());
                viewPagerAdapter.notifyDataSetChanged();
            }
        }
        this.dismissProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.fragmentCache.clear();
    }

    /**
     * Pager adapter whose page count and titles come straight from pageTitles, so any change to
     * that list needs notifyDataSetChanged, as showFilteredCourses calls after each addition.
     */
    public static final class SubscriptionPagerAdapter extends FragmentPagerAdapter {
        @NotNull
        public ArrayList<String> pageTitles = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();

            // Each page gets a fresh Bundle with course_subscription set to true.
            bundle.putBoolean("course_subscription", true);
            Fragment fragment;
            if (position == 0) {
                fragment = new AllCourseFragment();
                fragment.setArguments(bundle);
            } else {
                // Later pages receive their tab title: with titles All Courses, JEE and NEET,
                // position 2 gets NEET.
                fragment = new CourseListFragment2(this.pageTitles.get(position));
                fragment.setArguments(bundle);
            }

            return fragment;
        }

        @NotNull
        @Override
        public CharSequence getPageTitle(int position) {
            return this.pageTitles.get(position);
        }

        @Override
        public int getCount() {
            return this.pageTitles.size();
        }

        public SubscriptionPagerAdapter(@Nullable FragmentManager fm) {
            // requireNonNull turns a null FragmentManager into an immediate NullPointerException
            // here.
            super(Objects.requireNonNull(fm), 1);
        }
    }
}
