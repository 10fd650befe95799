/*
 * Builds a tabbed screen of course lists, with a ViewPager fed by a title-keyed adapter and a
 * TabLayout that mirrors it. onViewCreated adds an optional Doubts page and an All Courses page,
 * shows progress and asks CourseViewModel for the categories of the selected stack, passing the
 * fragment as the callback. showCategoryItems then appends one CourseListFragment2 page for each
 * new exam category. Only after that does it attach the adapter and wire the tabs, so the binding
 * from onCreateView must already exist.
 */
package app.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.ui.binding.TabPagerBinding;
import app.view.StudyPassListView;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class QuizCourseFragment extends BaseFragment implements StudyPassListView {

    public CourseViewModel courseViewModel;
    public CourseViewPagerAdapter viewPagerAdapter;
    public TabPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // missingId is moved forward before each lookup, so if a lookup returns null the exception
        // below names the view that was absent.
        View inflate = inflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        int missingId = R.id.tabs;
        TabLayout tabLayout = (TabLayout) wi.a_2.f(inflate, R.id.tabs);
        if (tabLayout != null) {
            missingId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) wi.a_2.f(inflate, R.id.view_pager);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                binding = new TabPagerBinding(root, tabLayout, viewPager, 1);
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        FragmentManager childFragmentManager = getChildFragmentManager();
        viewPagerAdapter = new CourseViewPagerAdapter(childFragmentManager);

        Fragment fragment;
        // Doubts is added before All Courses, so when present it becomes the first tab.
        if (AppConfig.isDoubtsEnabled() && courseViewModel.isMyCoursePresent()) {
            viewPagerAdapter.addFragment(getResources().getString(R.string.doubts), new DoubtsFragment());
        }

        fragment = new AllCourseFragment();
        // The all-courses page receives this fragment's own arguments unchanged.
        fragment.setArguments(getArguments());
        viewPagerAdapter.addFragment(getResources().getString(R.string.all_courses), fragment);
        showProgress3();
        // Category results come back through showCategoryItems on this object, which dismisses the
        // progress shown just above.
        courseViewModel.fetchStackedCategories(prefs.getString("SELECTED_STACK", ""), this);
    }

    public LinkedHashMap loadedItems = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadedItems.clear();
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> stackList) {
    }

    /**
     * Pages are keyed by title: titles fixes their order and the map supplies each fragment. The
     * count comes from the map, so titles must stay unique, and showCategoryItems checks titles
     * before each add.
     */
    public static final class CourseViewPagerAdapter extends c0_2 {
        public ArrayMap<String, Fragment> fragmentsByTitle = new ArrayMap<>();
        public ArrayList<String> titles = new ArrayList<>();

        public CourseViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        public final void addFragment(String title, Fragment fragment) {
            titles.add(title);
            fragmentsByTitle.put(title, fragment);
        }

        @Override
        public int c() {
            return fragmentsByTitle.size();
        }

        @Override
        public CharSequence e(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment q(int position) {
            // A position whose title has no page makes requireNonNull throw a NullPointerException
            // instead of returning null.
            Fragment fragment = fragmentsByTitle.get(titles.get(position));
            Objects.requireNonNull(fragment);
            return fragment;
        }
    }

    @Override
    public void showCategoryItems(List<? extends CourseCategoryItem> stackCategories) {
        dismissProgress();

        for (CourseCategoryItem item : stackCategories) {
            if (!kk.j_2.L0(item.getExamCategory(), "For All")) {
                // Categories already present as tab titles are skipped, which keeps each title
                // mapped to one page.
                if (!viewPagerAdapter.titles.contains(item.getExamCategory())) {
                    viewPagerAdapter.addFragment(item.getExamCategory(), new CourseListFragment2(item.getExamCategory()));
                }
            }
        }

        // The category callback may arrive after the fragment has left its activity, so the pager
        // and tabs are touched only while it is added.
        if (isAdded()) {
            binding.emptyLayout.setAdapter(viewPagerAdapter);

            // The limit keeps every page other than the current one alive: 4 pages give 3, while 1
            // or 2 pages give 1.
            int offscreenLimit = 1;
            if (viewPagerAdapter.c() > 1) {
                offscreenLimit = viewPagerAdapter.c() - 1;
            }

            // Up to three tabs use TabLayout mode 1 (fixed) and more use mode 0 (scrollable); for
            // example, Doubts, All Courses and two categories make four tabs, which scroll.
            if (viewPagerAdapter.c() <= 3) {
                binding.fragmentNoDataArrow.setTabMode(1);
            } else {
                binding.fragmentNoDataArrow.setTabMode(0);
            }

            binding.emptyLayout.setOffscreenPageLimit(offscreenLimit);
            // setupWithViewPager takes the tab titles from the adapter, and the two listeners
            // added after it keep page swipes and tab taps in step.
            binding.fragmentNoDataArrow.setupWithViewPager(binding.emptyLayout);
            binding.emptyLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentNoDataArrow));
            binding.fragmentNoDataArrow.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.emptyLayout));
        }
    }
}
