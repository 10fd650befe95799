package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class TestSeriesBinding {
    public final RelativeLayout root;
    public final FrameLayout frameLayout;
    public final SwipeRefreshLayout swipeLayout;
    public final NestedScrollView containerLayout;
    public final LinearLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout actionLayout;
    public final ImageView icon;
    public final TextView countText;
    public final TextView messageText;
    public final TextView retryText;
    public final TextView titleText;
    public final TextView subtitle;
    public final TextView labelText;
    public final LinearLayout footerLayout;

    public TestSeriesBinding(RelativeLayout root, FrameLayout frameLayout, SwipeRefreshLayout swipeLayout,
                             NestedScrollView containerLayout, LinearLayout headerLayout, RelativeLayout contentLayout,
                             LinearLayout listLayout, RecyclerView recyclerView, LinearLayout actionLayout,
                             ImageView icon, TextView countText, TextView messageText, TextView retryText,
                             TextView titleText, TextView subtitle, TextView labelText, LinearLayout footerLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.swipeLayout = swipeLayout;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.icon = icon;
        this.countText = countText;
        this.messageText = messageText;
        this.retryText = retryText;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static TestSeriesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_test_title, null, false);
        return new TestSeriesBinding((RelativeLayout) view,
                view.findViewById(R.id.test_series_container),
                view.findViewById(R.id.swipe_refresh),
                view.findViewById(R.id.nested_scroll),
                view.findViewById(R.id.header_layout),
                view.findViewById(R.id.no_test_layout),
                view.findViewById(R.id.no_data_layout),
                view.findViewById(R.id.test_title_recycler),
                view.findViewById(R.id.buy_layout),
                view.findViewById(R.id.logo),
                view.findViewById(R.id.test_series_title),
                view.findViewById(R.id.offer_price),
                view.findViewById(R.id.price),
                view.findViewById(R.id.feature1),
                view.findViewById(R.id.feature2),
                view.findViewById(R.id.feature3),
                view.findViewById(R.id.share_layout));
    }
}
