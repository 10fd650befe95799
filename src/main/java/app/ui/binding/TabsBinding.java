/*
 * Holds a tab screen's top layout, title, ViewPager and TabLayout. The two constructors take the
 * same four views in different argument orders and record which one was used in classId.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
    public final int classId;
    public final ConstraintLayout topLayout;
    public final TextView titleView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    /**
     * classId 1 marks this order, with the title last; the other constructor takes the title
     * second and sets 0.
     */
    public TabsBinding(ConstraintLayout topLayout, ViewPager viewPager, TabLayout tabLayout, TextView titleView) {
        this.classId = 1;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    public TabsBinding(ConstraintLayout topLayout, TextView titleView, ViewPager viewPager, TabLayout tabLayout) {
        this.classId = 0;
        this.topLayout = topLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
