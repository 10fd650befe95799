package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentDanceClassesBinding {
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final LinearLayout liveClassLayout;
    public final TextView mainTitle;
    public final RelativeLayout noLiveClassLayout;
    public final ImageView noLiveCourseImage;
    public final LinearLayout noNetworkLayout;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentDanceClassesBinding(LinearLayout root, LinearLayout rootLayout, LinearLayout liveClassLayout, TextView mainTitle, RelativeLayout noLiveClassLayout, ImageView noLiveCourseImage, LinearLayout noNetworkLayout, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.liveClassLayout = liveClassLayout;
        this.mainTitle = mainTitle;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetworkLayout = noNetworkLayout;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    public final LinearLayout getRoot() {
        return this.root;
    }
}
