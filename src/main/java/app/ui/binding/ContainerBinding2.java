/*
 * Holds a root ViewGroup and four other views for one of several layouts, with mode recording
 * which layout the holder was built for. The general constructor takes mode from the caller, while
 * the three typed constructors fix it at 4, 7 or 8 and place each view in a set field. getRoot,
 * getRoot2 and getRoot3 cast a stored field to a root type. A caller must pick the accessor that
 * matches the holder's layout, or the cast throws ClassCastException. The Object fields likewise
 * need casting by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ContainerBinding2 {
    // Tells which layout this holder was built for
    public final int mode;
    public final ViewGroup rootGroup;
    public final View primaryView;
    /**
     * Typed Object because the constructors store different classes here: an ImageView in mode 4,
     * a NestedScrollView in mode 7 and a ViewPager in mode 8.
     */
    public final Object secondaryView;
    public final Object extraView;
    public final Object contentView;

    /**
     * The mode argument is stored as given, with no check that the views passed match that layout.
     */
    public ContainerBinding2(ViewGroup rootGroup, View primaryView, Object secondaryView, Object extraView, Object contentView, int mode) {
        this.mode = mode;
        this.rootGroup = rootGroup;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.contentView = contentView;
    }

    /**
     * Every branch casts rootGroup the same way, so the result does not depend on mode. The cast
     * succeeds in modes 4 and 7, whose constructors store a LinearLayout there.
     */
    public final LinearLayout getRoot() {
        switch (mode) {
            case 0:
                return (LinearLayout) rootGroup;
            case 1:
                return (LinearLayout) rootGroup;
            case 5:
                return (LinearLayout) rootGroup;
            default:
                return (LinearLayout) rootGroup;
        }
    }

    /**
     * Mode 2 reads rootGroup. Every other mode reads primaryView, which the mode 7 constructor
     * sets to a RelativeLayout.
     */
    public final RelativeLayout getRoot2() {
        switch (mode) {
            case 2:
                return (RelativeLayout) rootGroup;
            default:
                return (RelativeLayout) primaryView;
        }
    }

    /**
     * Both branches cast rootGroup, which the mode 8 constructor sets to a ConstraintLayout.
     */
    public final ConstraintLayout getRoot3() {
        switch (mode) {
            case 3:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    /**
     * Mode is fixed at 4 whatever the arguments are. The parameter order differs from the field
     * order, so positional callers must follow this signature.
     */
    public ContainerBinding2(CardView primaryView, LinearLayout rootGroup, ImageView secondaryView, CardView extraView, TextView contentView) {
        this.mode = 4;
        this.primaryView = primaryView;
        this.rootGroup = rootGroup;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.contentView = contentView;
    }

    /**
     * Mode 7 pairs a SwipeRefreshLayout in extraView with a RecyclerView in contentView, under a
     * LinearLayout in rootGroup.
     */
    public ContainerBinding2(RelativeLayout primaryView, NestedScrollView secondaryView, LinearLayout rootGroup, SwipeRefreshLayout extraView, RecyclerView contentView) {
        this.mode = 7;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.rootGroup = rootGroup;
        this.extraView = extraView;
        this.contentView = contentView;
    }

    /**
     * Mode 8 keeps the TabLayout in primaryView and the ViewPager in secondaryView. getRoot3 reads
     * the ConstraintLayout root from rootGroup.
     */
    public ContainerBinding2(ConstraintLayout rootGroup, FrameLayout extraView, TextView contentView, TabLayout primaryView, ViewPager secondaryView) {
        this.mode = 8;
        this.rootGroup = rootGroup;
        this.extraView = extraView;
        this.contentView = contentView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
