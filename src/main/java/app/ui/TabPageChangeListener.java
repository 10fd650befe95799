/*
 * ViewPager2 page-change callback for CourseWithSliderFragment that mirrors the pager's position
 * onto a TabLayout held in the owner's binding.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.PdfNoteItemBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final CourseWithSliderFragment owner;

   // Keeps the selected tab in step with the pager page
   @Override
   public void onPageSelected(int position) {
      PdfNoteItemBinding binding = this.owner.binding;
      // The binding field named imageView is cast to TabLayout, so it must hold a TabLayout or the
      // cast throws ClassCastException. getTabAt(position) assumes tabs and pages share indices.
      TabLayout tabLayout = (TabLayout)binding.imageView;
      tabLayout.selectTab(tabLayout.getTabAt(position), true);
   }

   public TabPageChangeListener(CourseWithSliderFragment owner) {
      super();
      this.owner = owner;
   }
}
