/*
 * Holds the views of one screen layout under generic field names. Which widget lands in which
 * field depends on which of the eight constructors built the instance, and each constructor
 * records its choice in mode. Only inflate builds from a layout resource: it inflates
 * activity_all_subject, looks up each required child in a fixed order and returns a mode 0
 * instance, or throws naming the first id it could not find. Code that reads heading,
 * toolbarBinding or the View-typed fields must know the mode before casting, and getRelativeRoot
 * also picks its field by mode.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.smarteist.autoimageslider.SliderView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import views.ViewFinder;

public final class ActivitySubjectBinding {
    /**
     * Holds a LinearLayout in every mode. In modes 0, 2, 3, 4 and 7 it is also the root passed
     * first to the constructor.
     */
    public final LinearLayout container;
    public final View contentView;
    public final View emptyView;
    public final TextView noDataText;
    public final View subtitle;
    /**
     * Typed Object because the modes store unrelated types here: a ProgressBar in mode 2, an
     * ImageView in mode 3, a RelativeLayout in mode 1, the navigation object in mode 7 and a
     * TextView in modes 0, 4, 5 and 6.
     */
    public final Object heading;
    /**
     * Also typed Object: it holds a ToolbarBinding in modes 0, 1, 2 and 4, an EditText in mode 3,
     * an ImageView in modes 5 and 6 and a SliderView in mode 7.
     */
    public final Object toolbarBinding;
    public final View listView;

    // Mode 2 constructor
    public ActivitySubjectBinding(LinearLayout container, RelativeLayout relativeLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, ToolbarBinding toolbarBinding) {
        // Mode 2 keeps its RelativeLayout in emptyView, which is the field getRelativeRoot reads
        // for this mode.
        this.mode = 2;
        this.container = container;
        this.emptyView = relativeLayout;
        this.subtitle = imageView;
        this.heading = progressBar;
        this.listView = recyclerView;
        this.contentView = swipeRefreshLayout;
        this.noDataText = textView;
        this.toolbarBinding = toolbarBinding;
    }

    // Mode 3 constructor
    public ActivitySubjectBinding(LinearLayout container, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, FrameLayout frameLayout2, EditText editText, RecyclerView recyclerView) {
        // In mode 3 the second FrameLayout, not the first, becomes contentView, and the EditText
        // sits in toolbarBinding.
        this.mode = 3;
        this.container = container;
        this.subtitle = frameLayout;
        this.heading = imageView;
        this.emptyView = linearLayout;
        this.noDataText = textView;
        this.contentView = frameLayout2;
        this.toolbarBinding = editText;
        this.listView = recyclerView;
    }

    // Mode 0 constructor
    public ActivitySubjectBinding(LinearLayout container, RecyclerView recyclerView, TextView textView, TextView textView2, SwipeRefreshLayout swipeRefreshLayout, LinearLayout linearLayout, TextView textView3, ToolbarBinding toolbarBinding) {
        // This is the mapping inflate relies on: the no-data text goes to noDataText, the
        // no-internet text to subtitle, the no-network layout to emptyView and the title to
        // heading.
        this.mode = 0;
        this.container = container;
        this.listView = recyclerView;
        this.noDataText = textView;
        this.subtitle = textView2;
        this.contentView = swipeRefreshLayout;
        this.emptyView = linearLayout;
        this.heading = textView3;
        this.toolbarBinding = toolbarBinding;
    }

    // Mode 1 constructor
    public ActivitySubjectBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, Button button, TextView textView, ToolbarBinding toolbarBinding, TextView textView2) {
        // Mode 1 is rooted in a RelativeLayout that lands in heading rather than container, which
        // is why getRelativeRoot handles this mode separately.
        this.mode = 1;
        this.heading = relativeLayout;
        this.container = linearLayout;
        this.listView = recyclerView;
        this.emptyView = linearLayout2;
        this.contentView = button;
        this.noDataText = textView;
        this.toolbarBinding = toolbarBinding;
        this.subtitle = textView2;
    }

    // Mode 6 constructor
    public ActivitySubjectBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, TextView textView3, LinearLayout linearLayout) {
        // Mode 6 stores its ConstraintLayout root in emptyView and an ImageView in toolbarBinding.
        this.mode = 6;
        this.emptyView = constraintLayout;
        this.listView = recyclerView;
        this.noDataText = textView;
        this.subtitle = textView2;
        this.contentView = swipeRefreshLayout;
        this.toolbarBinding = imageView;
        this.heading = textView3;
        this.container = linearLayout;
    }

    // Mode 7 constructor
    public ActivitySubjectBinding(LinearLayout container, androidx.navigation.i_2 navigationBinding, RecyclerView recyclerView, RelativeLayout relativeLayout, LinearLayout linearLayout, SliderView sliderView, TextView textView, TextView textView2) {
        this.mode = 7;
        this.container = container;
        this.heading = navigationBinding;
        this.listView = recyclerView;
        this.contentView = relativeLayout;
        this.emptyView = linearLayout;
        this.toolbarBinding = sliderView;
        this.noDataText = textView;
        this.subtitle = textView2;
    }

    // Mode 4 constructor
    public ActivitySubjectBinding(LinearLayout container, TextView textView, TextView textView2, TextView textView3, TextView textView4, VerticalTabLayout verticalTabLayout, ToolbarBinding toolbarBinding, ViewPager2 viewPager2) {
        // In mode 4, listView holds a VerticalTabLayout and contentView holds a ViewPager2, so
        // casting them to RecyclerView or SwipeRefreshLayout fails for this mode.
        this.mode = 4;
        this.container = container;
        this.noDataText = textView;
        this.subtitle = textView2;
        this.heading = textView3;
        this.emptyView = textView4;
        this.listView = verticalTabLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentView = viewPager2;
    }

    // Mode 5 constructor
    public ActivitySubjectBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        // Mode 5 puts ImageViews in listView, contentView and toolbarBinding, and keeps its
        // RelativeLayout root in emptyView.
        this.mode = 5;
        this.emptyView = relativeLayout;
        this.noDataText = textView;
        this.listView = imageView;
        this.contentView = imageView2;
        this.toolbarBinding = imageView3;
        this.container = linearLayout;
        this.subtitle = textView2;
        this.heading = textView3;
    }

    /**
     * Set exactly once by each constructor. The getters switch on it, and its values only cover
     * the modes the constructors assign.
     */
    public final int mode;

    public static ActivitySubjectBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // detached and the caller must add it to a parent itself.
        View view = inflater.inflate(R.layout.activity_all_subject, null, false);
        // Always holds the id currently being searched. When a lookup returns null and control
        // falls out of the nested ifs, the error names that id; for example, if eBook_rcv is found
        // but ebookNoData is not, the message names ebookNoData.
        int id = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoData);
            if (ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        id = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            // The title and toolbar ids come from other libraries' R classes
                            // rather than this package's own.
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = com.amplifyframework.storage.s3.R.id.toolbar;
                                View toolbar = ViewFinder.findChildViewById(view, com.amplifyframework.storage.s3.R.id.toolbar);
                                if (toolbar != null) {
                                    // The toolbar child is wrapped in its own binding before being
                                    // handed to the constructor.
                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                                    // The root is cast to LinearLayout, so the layout's top-level
                                    // element must be one or this line throws ClassCastException.
                                    return new ActivitySubjectBinding((LinearLayout) view, recyclerView, ebookNoData, ebookNoInternet, ebookRefresh, noNetworkLayout, title, toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Method to get container depending on mode
    public final LinearLayout getContainer() {
        // Every branch returns the same field, so the result does not depend on mode.
        switch (this.mode) {
            case 0:
                return this.container;
            case 2:
                return this.container;
            case 3:
                return this.container;
            case 4:
                return this.container;
            default:
                return this.container;
        }
    }

    // Method to get the RelativeLayout root
    public final RelativeLayout getRelativeRoot() {
        // Mode 1 is read from heading and every other mode from emptyView. The cast throws
        // ClassCastException when that field holds something other than a RelativeLayout, as in
        // modes 3 and 4, where it holds a LinearLayout and a TextView.
        switch (this.mode) {
            case 1:
                return (RelativeLayout) this.heading;
            default:
                return (RelativeLayout) this.emptyView;
        }
    }
}
