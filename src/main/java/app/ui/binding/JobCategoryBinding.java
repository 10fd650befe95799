package app.ui.binding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public final class JobCategoryBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public JobCategoryBinding(ConstraintLayout root, TextView titleView, ViewPager viewPager, TabLayout tabLayout) {
        this.root = root;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
