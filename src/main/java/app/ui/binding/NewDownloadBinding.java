package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class NewDownloadBinding {
    public final LinearLayout rootView;
    public final TextView heading;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final int variant;

    public NewDownloadBinding(LinearLayout rootView, TextView heading, TabLayout tabLayout, ViewPager viewPager, int variant) {
        this.rootView = rootView;
        this.heading = heading;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
