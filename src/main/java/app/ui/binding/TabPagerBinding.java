/*
 * Holds a ConstraintLayout, a TabLayout, a ViewPager and a mode chosen by the caller. All are
 * final and set once in the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final int mode;
    public final ConstraintLayout fragmentNoDataSec;
    public final TabLayout fragmentNoDataArrow;
    public final ViewPager emptyLayout;

    public TabPagerBinding(ConstraintLayout fragmentNoDataSec, TabLayout fragmentNoDataArrow, ViewPager emptyLayout, int mode) {
        this.mode = mode;
        this.fragmentNoDataSec = fragmentNoDataSec;
        this.fragmentNoDataArrow = fragmentNoDataArrow;
        this.emptyLayout = emptyLayout;
    }
}
