/*
 * Shows a tabbed course screen. onCreateView inflates the layout and wraps the tab strip and pager
 * in a binding. onViewCreated builds a CoursePagerAdapter and links tabs and pager in both
 * directions. The adapter's constructor reads the fragment's resources, view model and binding, so
 * it can only be built once onViewCreated has set them. Pages are an optional doubts tab followed
 * by an all-courses tab, both keyed by their localized titles.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import app.ui.binding.TabPagerBinding;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import androidx.collection.ArrayMap;
import views.ViewFinder;

public class CourseFragment extends BaseFragment {
   public CourseViewModel courseViewModel;
   public Context context;
   public TabPagerBinding binding;
   /**
    * Static, so each onViewCreated replaces the one adapter shared by every instance of this
    * fragment.
    */
   public static CoursePagerAdapter pagerAdapter;
   public Resources resources;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Kept for onViewCreated, which reads resources from it; onDetach clears it again.
      this.context = context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_course, (ViewGroup)null, false);
      // id always holds the view being looked up, so the exception below names the first one
      // missing; a found tab layout with no pager reports course_tabs_viewPager.
      int id = R.id.course_tabs;
      TabLayout tabLayout = (TabLayout)ViewFinder.findChildViewById(view, R.id.course_tabs);
      if (tabLayout != null) {
         id = R.id.course_tabs_viewPager;
         ViewPager viewPager = (ViewPager)ViewFinder.findChildViewById(view, R.id.course_tabs_viewPager);
         if (viewPager != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            this.binding = new TabPagerBinding(root, tabLayout, viewPager, 0);
            return root;
         }
      }

      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public void onDetach() {
      this.context = null;
      super.onDetach();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // resources and courseViewModel must be set before the adapter is built, because its
      // constructor reads both.
      this.resources = this.context.getResources();
      this.courseViewModel = (CourseViewModel)(new ViewModelProvider(this)).get(CourseViewModel.class);
      ComboViewModel comboViewModel = (ComboViewModel)(new ViewModelProvider(this)).get(ComboViewModel.class);
      if (this.getActivity() != null) {
         pagerAdapter = new CoursePagerAdapter(this.getChildFragmentManager());
         int limit;
         // Two pages give a limit of 1, and a single page also falls back to 1.
         if (pagerAdapter.getCount() > 1) {
            limit = pagerAdapter.getCount() - 1;
         } else {
            limit = 1;
         }

         this.binding.emptyLayout.setOffscreenPageLimit(limit);
         // Pairing the tab strip with the pager, plus the two listeners below, keeps tab selection
         // and pager position in step both ways; the adapter is attached last.
         this.binding.fragmentNoDataArrow.setupWithViewPager(this.binding.emptyLayout);
         this.binding.emptyLayout.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.fragmentNoDataArrow));
         this.binding.fragmentNoDataArrow.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.binding.emptyLayout));
         this.binding.emptyLayout.setAdapter(pagerAdapter);
      }

   }

   public final class CoursePagerAdapter extends androidx.fragment.app.c0_2 {
      public ArrayMap fragments;
      public ArrayList titles;

      public CoursePagerAdapter(FragmentManager fm) {
         super(fm, 1);
         this.fragments = new ArrayMap();
         this.titles = new ArrayList();
         // The doubts tab is added only when the config enables it and the view model's
         // isMyCoursePresent check passes; it comes before all courses, so it is tab 0 when
         // present.
         if (AppConfig.isDoubtsEnabled() && CourseFragment.this.courseViewModel.isMyCoursePresent()) {
            this.fragments.put(CourseFragment.this.resources.getString(R.string.doubts), new DoubtsFragment());
            this.titles.add(CourseFragment.this.resources.getString(R.string.doubts));
         }

         Fragment allCourses = (Fragment)(new AllCourseFragment());
         // The all-courses page receives the host fragment's own arguments.
         allCourses.setArguments(CourseFragment.this.getArguments());
         this.fragments.put(CourseFragment.this.resources.getString(R.string.all_courses), allCourses);
         this.titles.add(CourseFragment.this.resources.getString(R.string.all_courses));
         // 8 is View.GONE and 0 is View.VISIBLE, so the tab strip is hidden when all courses is
         // the only page.
         CourseFragment.this.binding.fragmentNoDataArrow.setVisibility(this.fragments.size() < 2 ? 8 : 0);
      }

      @Override
      public int getCount() {
         return this.titles.size();
      }

      @Override
      public Fragment getItem(int position) {
         // Each page is found by the title at that position, so every entry in titles needs a
         // matching fragments key; a missing one makes requireNonNull throw.
         Fragment fragment = (Fragment)this.fragments.getOrDefault(this.titles.get(position), (Object)null);
         Objects.requireNonNull(fragment);
         return fragment;
      }

      @Override
      public CharSequence getPageTitle(int position) {
         return (CharSequence)this.titles.get(position);
      }
   }
}
