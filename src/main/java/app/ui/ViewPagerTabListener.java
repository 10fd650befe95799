/*
 * Keeps a ViewPager2 in step with a TabLayout: selecting a tab moves the pager stored as priceView
 * in the host fragment's binding to that tab's position.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PdfNoteItemBinding;

public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment host;

    public ViewPagerTabListener(CourseWithSliderFragment host) {
        this.host = host;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The binding is read again on every selection. If the host has not set it yet, an
        // uninitialized-property exception is thrown, and the following throw null is never
        // reached.
        PdfNoteItemBinding binding = host.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding.priceView).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
