package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class NoNetworkBinding {

    public final View root;

    public final Object noDataLayout;

    public final Object tabLayout;

    public final Object viewPager;

    public final Object logo;

    public final Object offlineCenterCard;

    public final Object offlineCenterName;

    public final Object loading;


    public final Object thumbnail;


    public final Object videoView;

    // Identifies which layout this binding was created for
    public final int kind;

    public NoNetworkBinding(View root, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.root = root;
        this.noDataLayout = kind == 1 ? first : null;
        this.tabLayout = kind == 1 ? second : null;
        this.viewPager = kind == 1 ? third : null;
        this.logo = kind == 4 ? first : null;
        this.offlineCenterCard = kind == 4 ? second : null;
        this.offlineCenterName = kind == 4 ? third : null;
        this.loading = kind == 5 ? first : null;
        this.thumbnail = kind == 5 ? second : null;
        this.videoView = kind == 5 ? third : null;
    }

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static NoNetworkBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new NoNetworkBinding(view, null, null, null, 0);
    }
}
