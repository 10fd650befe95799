/*
 * Shows one course category and splits its courses into sub-category pages. onCreateView builds a
 * PopUpBinding from four required child views and fails fast if any is missing. onViewCreated
 * settles the category name, gets a CourseViewModel shared by the whole activity, and connects the
 * pager to the tabs and to the pull-to-refresh switch. It then either fetches all courses, whose
 * showCourses callback starts observing the category, or observes the category right away when
 * courses are already cached. showSubCategories drops the "all" type and picks between one
 * embedded child fragment and a tabbed pager.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PopUpBinding;
import app.ui.adapter.TypesPagerAdapter;
import app.ui.listeners.CategoryObserver;
import app.ui.listeners.LiveDataObserver;
import app.util.AppUtils;
import app.view.CourseView;
import app.dispatch.DispatchAdapter;
import app.navigation.FragmentNavigator;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseCategoryFragment2 extends BaseFragment implements CourseView {

    /**
     * Index of the only pager page on which pull-to-refresh stays enabled.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Captured from getActivity() at the start of each showSubCategories call and checked before
     * any fragment work.
     */
    public FragmentActivity hostActivity;
    /**
     * Comes from the one-argument constructor, or from the "category" argument when the fragment
     * is recreated.
     */
    public String categoryName;

    public CourseViewModel courseViewModel;

    public PopUpBinding binding;

    /**
     * The framework needs a no-argument constructor to recreate the fragment, and in that case
     * onViewCreated reads the name from the arguments.
     */
    public CourseCategoryFragment2() { }

    @Override public void onCourseClicked(CourseModel courseModel) { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here.
        View inflatedView = inflater.inflate(R.layout.fragment_category_course_2, null, false);
        // id is updated before each lookup, so if one returns null the exception below names the
        // resource that was missing.
        int id = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) wi.a_2.f(inflatedView, id);
        if (frameLayout != null) {
            id = R.id.subcategory_viewpager;
            ViewPager viewPager = (ViewPager) wi.a_2.f(inflatedView, id);
            if (viewPager != null) {
                id = R.id.swipe_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) wi.a_2.f(inflatedView, id);
                if (swipeRefreshLayout != null) {
                    id = R.id.test_series_tabs;
                    TabLayout tabLayout = (TabLayout) wi.a_2.f(inflatedView, id);
                    if (tabLayout != null) {
                        // Later code reads the pager, refresh layout, tabs and frame back by
                        // casting the binding fields title, image, layout and close.
                        binding = new PopUpBinding((LinearLayout) inflatedView, frameLayout, viewPager, swipeRefreshLayout, tabLayout, 3);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null; getResourceName gives the full
        // resource name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A name already set by the constructor wins, and the arguments fill it only when it is
        // null.
        if (categoryName == null && getArguments() != null) {
            categoryName = getArguments().getString("category");
        }
        // Scoped to the activity, so the course cache is shared with other fragments of the same
        // activity and outlives this one.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        new ProgressDialog(getContext());

        ((ViewPager) binding.title).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Enables refresh only on page DEFAULT_INDEX, so vertical pulls on other pages are
                // not taken as refreshes.
                setSwipeLayout(position == DEFAULT_INDEX);
            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageScrollStateChanged(int state) { }
        });

        ((SwipeRefreshLayout) binding.image).setOnRefreshListener(new DispatchAdapter(this, 12));
        ((TabLayout) binding.layout).setupWithViewPager((ViewPager) binding.title);

        // With no cached courses, a fetch starts and showCourses begins observing once it
        // completes. Otherwise the category is observed at once.
        if (AppUtils.isListEmpty(courseViewModel.getAllCourse())) {
            showProgress3();
            courseViewModel.fetchAllCourses(this);
        } else if (getActivity() != null) {
            // The activity is the lifecycle owner, so this observation lasts as long as the
            // activity rather than this fragment's view.
            courseViewModel.getCategory(categoryName).observe(getActivity(), new CategoryObserver(this, 5));
        }
    }

    @Override public void onDestroyView() { super.onDestroyView(); }
    @Override public void onResume() { super.onResume(); }

    // Pull-to-refresh is only enabled on the first page
    private void setSwipeLayout(boolean enable) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.image;
        // Guards against a binding whose refresh layout is null.
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void showEmptyCourses() {

    }

    @Override
    public void showCourses(List<CourseModel> courseModelList) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.image;
        // Stops the refresh spinner when this result came from a pull-to-refresh.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        dismissProgress();
        if (getActivity() != null) {
            // Uses LiveDataObserver with selector 2 here, while the cached path in onViewCreated
            // uses CategoryObserver with selector 5.
            courseViewModel.getCategory(categoryName).observe(getActivity(), new LiveDataObserver(this, 2));
        }
    }

    @Override
    public void showFilteredCourses(List<CourseModel> courseModelList) {

    }

    public void showSubCategories(CourseSubCategoryResponse subCategoryResponse) {
        List<SubCategoryType> subCategoryList = subCategoryResponse.getTypes();

        // The "all" type is removed ignoring case: [All, Physics] leaves [Physics], which takes
        // the single-fragment path.
        List<SubCategoryType> filteredList = new ArrayList<>();
        for (SubCategoryType type : subCategoryList) {
            if (!type.getType().equalsIgnoreCase("all")) {
                filteredList.add(type);
            }
        }

        hostActivity = getActivity();
        // A single sub category is shown directly instead of in tabs
        if (!AppUtils.isListEmpty(filteredList) && filteredList.size() == 1) {
            // Fragment transactions need the fragment to be attached, and requireActivity would
            // throw otherwise.
            if (!isAdded() || hostActivity == null) return;

            // The child fragment gets its category and only sub-category through arguments, so it
            // can be recreated from them.
            Fragment categoryFragment = new CourseSubCategoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", categoryName);
            bundle.putString("sub_category", filteredList.get(0).getType());
            categoryFragment.setArguments(bundle);

            ((FrameLayout) binding.close).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) binding.image).setVisibility(View.GONE);

            // The child is placed into the frame, tagged "COURSE_CATEGORY", while the refreshable
            // pager area is hidden.
            FragmentNavigator.loadFragment(
                    requireActivity(),
                    ((FrameLayout) binding.close).getId(),
                    categoryFragment,
                    "COURSE_CATEGORY"
            );

        } else {
            // Also reached when the filtered list is empty, so [All] alone leads to a pager rather
            // than an embedded child.
            if (!isAdded() || hostActivity == null) return;

            ((FrameLayout) binding.close).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.image).setVisibility(View.VISIBLE);
            // The pager is built from the unfiltered types, so "all" stays a tab: [All, Physics,
            // Chemistry] gives three pages. Using the child fragment manager ties the pages to
            // this fragment.
            TypesPagerAdapter adapter = new TypesPagerAdapter(
                    getChildFragmentManager(),
                    subCategoryResponse.getTypes(),
                    categoryName,
                    Boolean.FALSE
            );
            ((ViewPager) binding.title).setAdapter(adapter);
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores the name both in the field and in the arguments, so it is still available after the
     * system recreates the fragment with the no-argument constructor.
     */
    public CourseCategoryFragment2(String categoryName) {
        this.categoryName = categoryName;
        Bundle args = new Bundle();
        args.putString("category", categoryName);
        setArguments(args);
    }
}
