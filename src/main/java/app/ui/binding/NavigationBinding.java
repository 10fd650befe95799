/*
 * Inflates the live-class navigation layout and wraps its root LinearLayout, fragment container
 * and toolbar, with the toolbar child converted by ToolbarBinding.bind. inflate checks the two
 * required children in order and throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewFinder;

public final class NavigationBinding {
    /**
     * Recorded by the constructor; inflate always passes 4, and getRoot returns root whatever the
     * value.
     */
    public final int classId;
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final ToolbarBinding toolbar;

    public NavigationBinding(LinearLayout rootView, FrameLayout fragmentContainer, ToolbarBinding toolbar, int classId) {
        this.classId = classId;
        this.root = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }


    public LinearLayout getRoot() {
        switch(this.classId) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            case 3:
                return this.root;
            case 4:
                return this.root;
            default:
                return this.root;
        }
    }

    public static NavigationBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // to any view hierarchy yet.
        View view = inflater.inflate(R.layout.activity_navigation_live_class, (android.view.ViewGroup) null, false);
        int id = R.id.fragmentContainer;

        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragmentContainer);
        if (fragmentContainer != null) {
            // The toolbar ID comes from another library's resource class. id is updated before the
            // lookup so the error message names the toolbar if it is absent.
            id = com.amplifyframework.storage.s3.R.id.toolbar;

            View toolbar = ViewFinder.findChildViewById(view, com.amplifyframework.storage.s3.R.id.toolbar);
            if (toolbar != null) {
                return new NavigationBinding((LinearLayout) view,
                        fragmentContainer, ToolbarBinding.bind(toolbar), 4);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }



}
