package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding {
    public final RelativeLayout relativeLayout;
    public final View scrollView;
    public final View rootView;
    public final View swipeRefresh;
    public final View secondaryText;

    public SwipeListBinding(RelativeLayout relativeLayout, NestedScrollView scrollView, LinearLayout noNetworkLayout,
                            SwipeRefreshLayout swipeRefresh, RecyclerView secondaryText) {
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.rootView = noNetworkLayout;
        this.swipeRefresh = swipeRefresh;
        this.secondaryText = secondaryText;
    }

    public final RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }
}
