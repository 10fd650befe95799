package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import intrinsics.KotlinIntrinsics;
import app.ui.binding.PdfNoteItemBinding;

public final class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment host;

    public ViewPagerTabListener(CourseWithSliderFragment host) {
        this.host = host;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        KotlinIntrinsics.checkParameterNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        KotlinIntrinsics.checkParameterNotNull(tab, "tab");
        PdfNoteItemBinding binding = host.binding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        ((ViewPager2) binding.priceView).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
