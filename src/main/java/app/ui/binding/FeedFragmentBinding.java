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
    public final LinearLayout noNetworkLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;

    public FeedFragmentBinding(RelativeLayout root, TextView feedNoItem, LinearLayout feedNoItemLayout, RecyclerView feedRecycler, SwipeRefreshLayout swipeRefresh) {
        this.mode = 0;
        this.root = root;
        this.feedNoItem = feedNoItem;
        this.feedNoItemLayout = feedNoItemLayout;
        this.feedRecycler = feedRecycler;
        this.swipeRefresh = swipeRefresh;
        this.noNetworkLayout = feedNoItemLayout;
        this.recyclerView = feedRecycler;
        this.refreshLayout = swipeRefresh;
        this.titleView = feedNoItem;
    }

    public FeedFragmentBinding(RelativeLayout root, LinearLayout noNetworkLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        this.mode = 1;
        this.root = root;
        this.noNetworkLayout = noNetworkLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.feedNoItem = titleView;
        this.feedNoItemLayout = noNetworkLayout;
        this.feedRecycler = recyclerView;
        this.swipeRefresh = refreshLayout;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }
}
