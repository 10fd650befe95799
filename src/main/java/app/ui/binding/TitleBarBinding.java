/*
 * Holds a title-bar layout's root, frame, title text and the included toolbar's binding, with
 * classId supplied by the caller rather than fixed.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleBarBinding {
    public final int classId;
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final ToolbarBinding toolbar;

    /**
     * Every classId, including values other than 0 and 1, returns the same root, so classId never
     * changes the result.
     */
    public LinearLayout getRoot() {
        switch (this.classId) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public TitleBarBinding(LinearLayout root, FrameLayout frameLayout, TextView titleView, ToolbarBinding toolbar, int classId) {
        this.classId = classId;
        this.root = root;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

}
