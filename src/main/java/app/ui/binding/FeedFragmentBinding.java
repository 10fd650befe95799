package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedFragmentBinding {
    // Tells which layout this holder was built for
    public final int mode;
    public final RelativeLayout root;
    public final TextView feedNoItem;
    public final LinearLayout feedNoItemLayout;
    public final RecyclerView feedRecycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleView;

    public FeedFragmentBinding(RelativeLayout root, TextView feedNoItem, LinearLayout feedNoItemLayout, RecyclerView feedRecycler, SwipeRefreshLayout swipeRefresh) {
        this.mode = 0;
        this.root = root;
        this.feedNoItem = feedNoItem;
        this.feedNoItemLayout = feedNoItemLayout;
        this.feedRecycler = feedRecycler;
        this.swipeRefresh = swipeRefresh;
        this.titleView = null;
    }

    public FeedFragmentBinding(RelativeLayout root, LinearLayout noNetworkLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        this.mode = 1;
        this.root = root;
        this.titleView = titleView;
        this.feedNoItem = null;
        this.feedNoItemLayout = noNetworkLayout;
        this.feedRecycler = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }
}
