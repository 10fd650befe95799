/*
 * Holds a layout's root LinearLayout, its FrameLayout and the included toolbar's binding, tagged
 * with a classId supplied by the caller.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ToolbarContainerBinding {
    public final int classId;
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final ToolbarBinding toolbar;

    /**
     * All four branches return root, so any classId, known or not, gives the same view.
     */
    public LinearLayout getRoot() {
        switch (this.classId) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            case 2:
                return this.root;
            default:
                return this.root;
        }
    }

    public ToolbarContainerBinding(LinearLayout root, FrameLayout frameLayout, ToolbarBinding toolbar, int classId) {
        this.classId = classId;
        this.root = root;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

}
