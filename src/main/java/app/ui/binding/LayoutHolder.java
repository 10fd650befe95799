/*
 * Holds five Object values plus a mode, and serves two uses. As a view holder, its typed
 * constructors store layouts and widgets that getRoot, getRoot2 and getRoot3 cast back by mode. As
 * an rj.a_2, get reads four of its fields as rj.a_2 instances, takes their get results and builds
 * a new v6.q from them together with the section2 value. Which use is valid depends on what the
 * chosen constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder implements rj.a_2 {
    // Tells which layout (or provider set) this holder was built for
    public final int mode;
    /**
     * Typed Object so the same fields can carry either views or the rj.a_2 instances that get
     * reads.
     */
    public final Object screenView;
    public final Object section1;
    public final Object videoPlain;
    public final Object section2;
    public final Object section3;

    public LayoutHolder(ViewGroup root, ViewGroup container, ImageView image, CardView card, TextView text, int mode) {
        this.mode = mode;
        this.screenView = root;
        this.section1 = container;
        this.videoPlain = image;
        this.section2 = card;
        this.section3 = text;
    }

    /**
     * Every branch casts screenView. The mode 4 and mode 1 constructors put a LinearLayout there.
     */
    public final LinearLayout getRoot() {
        switch (mode) {
            case 0:
                return (LinearLayout) screenView;
            case 3:
                return (LinearLayout) screenView;
            case 4:
                return (LinearLayout) screenView;
            default:
                return (LinearLayout) screenView;
        }
    }

    /**
     * Mode 1 returns videoPlain, where the mode 1 constructor stores the RelativeLayout. Other
     * modes return screenView.
     */
    public final RelativeLayout getRoot2() {
        switch (mode) {
            case 1:
                return (RelativeLayout) videoPlain;
            default:
                return (RelativeLayout) screenView;
        }
    }

    public final CardView getRoot3() {
        switch (mode) {
            case 2:
                return (CardView) screenView;
            default:
                return (CardView) screenView;
        }
    }

    @Override
    public final Object get() {
        v6.q model = new v6.q(
                (x6.a_2) ((rj.a_2) screenView).get(),
                (x6.a_2) ((rj.a_2) section1).get(),
                (v6.e) ((rj.a_2) videoPlain).get(),
                (v6.v_2) ((rj.a_2) section3).get(),
                (rj.a_2) section2
        );
        return model;
    }

    /**
     * title goes to section3 and text to section1, so the parameter order does not follow the
     * field order.
     */
    public LayoutHolder(ViewGroup root, TextView title, TextView text, View first, View second, int mode) {
        this.mode = mode;
        this.screenView = root;
        this.section3 = title;
        this.section1 = text;
        this.videoPlain = first;
        this.section2 = second;
    }

    /**
     * The parameter order puts section3 before section2, which matches the argument order get
     * uses.
     */
    public LayoutHolder(Object screenView, Object section1, Object videoPlain, Object section3, Object section2, int mode) {
        this.mode = mode;
        this.screenView = screenView;
        this.section1 = section1;
        this.videoPlain = videoPlain;
        this.section3 = section3;
        this.section2 = section2;
    }

    public LayoutHolder(LinearLayout screenView, LinearLayout videoPlain, SwitchCompat section3, LinearLayout section2, RecyclerView section1) {
        this.mode = 4;
        this.screenView = screenView;
        this.videoPlain = videoPlain;
        this.section3 = section3;
        this.section2 = section2;
        this.section1 = section1;
    }

    public LayoutHolder(RelativeLayout videoPlain, RecyclerView section1, ImageView section2, TextView section3, LinearLayout screenView) {
        this.mode = 1;
        this.videoPlain = videoPlain;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.screenView = screenView;
    }
}
