package app.navigation;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class NavigationCardBinding {

    public final View root;

    public final Object jobsRecycler;

    public final Object noDataLayout;

    public final Object titleView;

    public final Object recyclerView;


    public final Object cardSliderPager;

    public final Object cardView;

    // Identifies which layout this binding was created for
    public final int kind;

    public NavigationCardBinding(View root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        this.jobsRecycler = kind == 6 ? first : null;
        this.noDataLayout = kind == 6 ? second : null;
        this.titleView = kind == 7 ? first : null;
        this.recyclerView = kind == 7 ? second : null;
        this.cardSliderPager = kind == 0 ? first : null;
        this.cardView = kind == 9 ? root : null;
    }

    public View getRoot() {
        return root;
    }

    public static NavigationCardBinding bind(View view) {
        View cardSlider = ViewBindings.findChildViewById(view, R.id.card_slider);
        if (cardSlider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.card_slider)));
        }
        return new NavigationCardBinding(view, cardSlider, null, 0);
    }
}
