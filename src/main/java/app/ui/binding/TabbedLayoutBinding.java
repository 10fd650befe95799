/*
 * Holds the views of one of several layouts, recording in mode which constructor built it so
 * getRootLayout can cast root to that layout's type. The typed constructors fix modes 1, 2, 3 and
 * 5 and put different widget types into the same slots. The last constructor stores whatever mode
 * it is given and is the only way to get mode 0.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabbedLayoutBinding {
    public final View secondary;
    public final ViewGroup root;
    public final TextView title;
    public final View content;
    /**
     * Typed Object because the constructors pass a TextView, a FrameLayout or a ToolbarBinding
     * into these two slots.
     */
    public final Object footer;
    public final Object extra;
    public final int mode;

    // Mode 2 Constructor
    public TabbedLayoutBinding(LinearLayout root, ImageView secondary, LinearLayout content, TextView title, TextView footer, TextView extra) {
        this.mode = 2;
        this.root = root;
        this.secondary = secondary;
        this.content = content;
        this.title = title;
        this.footer = footer;
        this.extra = extra;
    }

    // Mode 5 Constructor
    public TabbedLayoutBinding(RelativeLayout root, CheckBox secondary, TextView title, ImageView content, TextView footer, TextView extra) {
        this.mode = 5;
        this.root = root;
        this.secondary = secondary;
        this.title = title;
        this.content = content;
        this.footer = footer;
        this.extra = extra;
    }

    // Mode 3 Constructor
    public TabbedLayoutBinding(ConstraintLayout root, TextView title, TextView footer, RecyclerView secondary, SwipeRefreshLayout content, TextView extra) {
        this.mode = 3;
        this.root = root;
        this.title = title;
        this.footer = footer;
        this.secondary = secondary;
        this.content = content;
        this.extra = extra;
    }

    // Mode 1 Constructor
    public TabbedLayoutBinding(LinearLayout root, TextView title, TabLayout secondary, ViewPager content, FrameLayout footer, ToolbarBinding extra) {
        this.mode = 1;
        this.root = root;
        this.title = title;
        this.secondary = secondary;
        this.content = content;
        this.footer = footer;
        this.extra = extra;
    }

    // Constructor with an explicit mode
    public TabbedLayoutBinding(ViewGroup root, ViewGroup secondary, View content, Object footer, TextView title, Object extra, int mode) {
        this.mode = mode;
        this.root = root;
        this.secondary = secondary;
        this.content = content;
        this.footer = footer;
        this.title = title;
        this.extra = extra;
    }

    // Root layout for every mode
    public final ViewGroup getRootLayout() {
        // Modes 0 and 1 hold a LinearLayout, 3 a ConstraintLayout and 5 a RelativeLayout; mode 2
        // and any other value return root as stored.
        switch (this.mode) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 5:
                return (RelativeLayout) this.root;
            default:
                return this.root;
        }
    }
}
