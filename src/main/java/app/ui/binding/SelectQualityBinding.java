/*
 * Holds the views of several related screen layouts, with a mode number recording which
 * constructor filled the fields and so which widget types they hold. The inflate path builds the
 * quality-selection layout, looks up each required child by ID and hands them to the mode-3
 * constructor. getRoot then casts the shared root field according to that mode. Fields typed View
 * or Object hold different widget kinds per mode, so callers must know the mode before casting
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class SelectQualityBinding {
    // Tells which layout this holder was built for
    public final int mode;
    public final ViewGroup section1;
    public final View headerView;
    public final View iconView;
    public final View labelView;
    public final View contentView;
    /**
     * Holds a SwipeRefreshLayout in mode 1 and a RecyclerView in modes 2 and 3.
     */
    public final Object listView;

    /**
     * Unlike the other constructors, this one takes the mode from the caller, so getRoot's choice
     * of cast depends on the value passed here.
     */
    public SelectQualityBinding(LinearLayout section1, View headerView, TextView labelView, TextView contentView, View iconView, Object listView, int mode) {
        this.mode = mode;
        this.section1 = section1;
        this.headerView = headerView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.listView = listView;
    }

    public static SelectQualityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the layout's root view comes back
        // unattached.
        View view = inflater.inflate(R.layout.select_quality_layout, null, false);
        // The id is updated before each lookup, so if one fails it names that view; for example,
        // if close is found but header is not, id holds R.id.header when the exception is built.
        int id = R.id.close;
        ImageView close = (ImageView) wi.a_2.f(view, R.id.close);
        if (close != null) {
            id = R.id.header;
            RelativeLayout header = (RelativeLayout) wi.a_2.f(view, R.id.header);
            if (header != null) {
                // The inflated root itself is used as both section1 and contentView.
                LinearLayout root = (LinearLayout) view;
                id = R.id.qualityButtonRecycler;
                RecyclerView qualityButtonRecycler = (RecyclerView) wi.a_2.f(view, R.id.qualityButtonRecycler);
                if (qualityButtonRecycler != null) {
                    id = R.id.selectQuality;
                    TextView selectQuality = (TextView) wi.a_2.f(view, R.id.selectQuality);
                    if (selectQuality != null) {
                        // The argument order matches the mode-3 constructor: root, icon, header,
                        // content, list, label.
                        return new SelectQualityBinding(root, close, header, root, qualityButtonRecycler, selectQuality);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ViewGroup getRoot() {
        // Mode 1 casts to FrameLayout and every other mode to LinearLayout; a section1 of another
        // type throws ClassCastException.
        switch (mode) {
            case 0:
                return (LinearLayout) this.section1;
            case 1:
                return (FrameLayout) this.section1;
            case 3:
                return (LinearLayout) this.section1;
            default:
                return (LinearLayout) this.section1;
        }
    }

    public SelectQualityBinding(LinearLayout section1, ImageView iconView, RelativeLayout headerView, LinearLayout contentView, RecyclerView listView, TextView labelView) {
        this.mode = 3;
        this.section1 = section1;
        this.iconView = iconView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.listView = listView;
        this.labelView = labelView;
    }

    /**
     * Mode 2 is the only constructor that stores a TextView as contentView.
     */
    public SelectQualityBinding(RelativeLayout headerView, ImageView iconView, TextView labelView, LinearLayout section1, TextView contentView, RecyclerView listView) {
        this.mode = 2;
        this.headerView = headerView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.section1 = section1;
        this.contentView = contentView;
        this.listView = listView;
    }

    /**
     * Mode 1 stores a ProgressBar as labelView and a RecyclerView as contentView.
     */
    public SelectQualityBinding(FrameLayout section1, RelativeLayout headerView, ImageView iconView, ProgressBar labelView, RecyclerView contentView, SwipeRefreshLayout listView) {
        this.mode = 1;
        this.section1 = section1;
        this.headerView = headerView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.listView = listView;
    }
}
